/*
 * Wires a history row's views into an NHViewHolder. The day label, the food count label and the
 * status icon are looked up by id and type-checked. The container is stored as mContainer and
 * given a listener that calls holder.onClick. Each lookup throws when the layout lacks the id or
 * the view has another type.
 */
package com.talnotec.increase.height.heightincrease.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class NutritionHistoryAdapter$NHViewHolder_ViewBinding implements Unbinder {
    public NutritionHistoryAdapter$NHViewHolder_ViewBinding(
            NutritionHistoryAdapter.NHViewHolder holder, View source) {
        holder.mNutritionDay = Utils.castView(
                Utils.findRequiredView(source, R.id.txt_nutrition_day, "field 'mNutritionDay'"),
                R.id.txt_nutrition_day,
                "field 'mNutritionDay'",
                TextView.class);
        holder.mFoodsNumber = Utils.castView(
                Utils.findRequiredView(source, R.id.txt_nutrition_food_number, "field 'mFoodsNumber'"),
                R.id.txt_nutrition_food_number,
                "field 'mFoodsNumber'",
                TextView.class);
        holder.mStatus = Utils.castView(
                Utils.findRequiredView(source, R.id.img_nutrition_status, "field 'mStatus'"),
                R.id.img_nutrition_status,
                "field 'mStatus'",
                ImageView.class);
        // mContainer is kept as a plain View, so no cast is needed. The same view is the click
        // source and the row whose background onBindViewHolder changes.
        View view =
                Utils.findRequiredView(source, R.id.container, "field 'mContainer' and method " + "'onClick'");
        holder.mContainer = view;
        containerView = view;
        view.setOnClickListener(
                new NutritionHistoryAdapter$NHViewHolder_ViewBinding$NutritionHistoryClickListener(holder));
    }

    public View containerView;

    @Override
    public void unbind() {
    }
}
