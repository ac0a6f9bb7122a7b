package com.talnotec.increase.height.heightincrease.common.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on the detail icon to the food holder's onClick, which branches on the view id.
 */
public final class NutritionFoodAdapter$NutritionFoodViewHolder_ViewBinding$NutritionFoodDetailClickListener
        extends DebouncingOnClickListener {
    public final NutritionFoodAdapter.NutritionFoodViewHolder holder;

    public NutritionFoodAdapter$NutritionFoodViewHolder_ViewBinding$NutritionFoodDetailClickListener(
            NutritionFoodAdapter.NutritionFoodViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        holder.onClick(view);
    }
}
