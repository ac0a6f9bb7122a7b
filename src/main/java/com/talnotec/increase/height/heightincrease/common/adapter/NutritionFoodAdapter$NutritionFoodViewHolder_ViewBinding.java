/*
 * Wires a food row's views into a NutritionFoodViewHolder. Four required views are looked up by
 * id, type-checked and stored on the holder. The delete icon, the detail icon and the row
 * container each get their own listener, and every listener calls back into holder.onClick. All
 * lookups run in this constructor, so the holder's fields are filled as soon as the binding is
 * built.
 */
package com.talnotec.increase.height.heightincrease.common.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class NutritionFoodAdapter$NutritionFoodViewHolder_ViewBinding implements Unbinder {
    public NutritionFoodAdapter$NutritionFoodViewHolder_ViewBinding(
            NutritionFoodAdapter.NutritionFoodViewHolder holder, View view) {
        // findRequiredView throws an IllegalStateException naming the quoted field when the layout
        // lacks the id. castView fails the same way when the view is not of the given class.
        holder.mFoodName = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_food_name, "field 'mFoodName'"),
                R.id.txt_food_name,
                "field 'mFoodName'", TextView.class);
        holder.mFoodType = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_food_type, "field 'mFoodType'"),
                R.id.txt_food_type,
                "field 'mFoodType'",
                TextView.class);
        holder.mCbFood = Utils.castView(
                Utils.findRequiredView(view, R.id.cb_food, "field 'mCbFood'"),
                R.id.cb_food,
                "field 'mCbFood'",
                CheckBox.class);
        holder.mFoodDemo = Utils.castView(
                Utils.findRequiredView(view, R.id.img_food, "field 'mFoodDemo'"),
                R.id.img_food,
                "field 'mFoodDemo'",
                ImageView.class);
        // The delete icon is looked up once and serves both as the mDelete field and as a click
        // source.
        View view1 =
                Utils.findRequiredView(view, R.id.img_delete, "field 'mDelete' and method 'onClick'");
        holder.mDelete = Utils.castView(view1, R.id.img_delete,
                "field 'mDelete'", ImageView.class);
        deleteView = view1;
        view1.setOnClickListener(
                new NutritionFoodAdapter$NutritionFoodViewHolder_ViewBinding$NutritionFoodDeleteClickListener(holder));
        // The detail icon and the container are bound only for clicks, and the holder keeps no
        // field for either of them.
        view1 = Utils.findRequiredView(view, R.id.img_detail, "method 'onClick'");
        detailView = view1;
        view1.setOnClickListener(
                new NutritionFoodAdapter$NutritionFoodViewHolder_ViewBinding$NutritionFoodDetailClickListener(holder));
        view1 = Utils.findRequiredView(view, R.id.container, "method 'onClick'");
        containerView = view1;
        view1.setOnClickListener(
                new NutritionFoodAdapter$NutritionFoodViewHolder_ViewBinding$NutritionFoodContainerClickListener(holder));
    }

    public View deleteView;

    public View detailView;

    public View containerView;

    @Override
    public void unbind() {
    }
}
