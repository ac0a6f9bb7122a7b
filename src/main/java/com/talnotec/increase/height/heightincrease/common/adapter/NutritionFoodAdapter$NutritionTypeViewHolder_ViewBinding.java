/*
 * Wires a category header row into a NutritionTypeViewHolder. The category title and the choose
 * label are looked up by id as text views. The add icon is stored as mAdd and given a listener
 * that calls holder.onClick. Each lookup throws if the layout lacks the id or the view has another
 * type.
 */
package com.talnotec.increase.height.heightincrease.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class NutritionFoodAdapter$NutritionTypeViewHolder_ViewBinding implements Unbinder {
    public NutritionFoodAdapter$NutritionTypeViewHolder_ViewBinding(
            NutritionFoodAdapter.NutritionTypeViewHolder holder, View view) {
        holder.mType = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_nutri_category, "field 'mType'"),
                R.id.txt_nutri_category,
                "field 'mType'",
                TextView.class);
        holder.mChoose = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_nutrition_choose, "field 'mChoose'"),
                R.id.txt_nutrition_choose,
                "field 'mChoose'",
                TextView.class);
        // A single lookup serves both the mAdd field and the click binding, so both refer to the
        // same view.
        View view1 =
                Utils.findRequiredView(view, R.id.img_add, "field 'mAdd' and method 'onClick'");
        holder.mAdd = Utils.castView(view1, R.id.img_add,
                "field 'mAdd'", ImageView.class);
        addView = view1;
        view1.setOnClickListener(
                new NutritionFoodAdapter$NutritionTypeViewHolder_ViewBinding$NutritionTypeAddClickListener(holder));
    }

    public View addView;

    @Override
    public void unbind() {
    }
}
