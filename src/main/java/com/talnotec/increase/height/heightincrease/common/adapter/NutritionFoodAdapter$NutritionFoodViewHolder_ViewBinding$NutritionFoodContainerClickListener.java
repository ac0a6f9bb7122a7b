package com.talnotec.increase.height.heightincrease.common.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click anywhere on the food row container to the holder's onClick, which toggles the
 * checkbox.
 */
public final class NutritionFoodAdapter$NutritionFoodViewHolder_ViewBinding$NutritionFoodContainerClickListener
        extends DebouncingOnClickListener {
    public final NutritionFoodAdapter.NutritionFoodViewHolder holder;

    public NutritionFoodAdapter$NutritionFoodViewHolder_ViewBinding$NutritionFoodContainerClickListener(
            NutritionFoodAdapter.NutritionFoodViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        holder.onClick(view);
    }
}
