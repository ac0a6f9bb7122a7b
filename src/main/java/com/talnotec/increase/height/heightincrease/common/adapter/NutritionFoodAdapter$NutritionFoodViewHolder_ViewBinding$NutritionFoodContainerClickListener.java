/*
 * Forwards a click on a food row's container view to the bound NutritionFoodViewHolder. That
 * holder's onClick then uses the view's id to decide what the tap does.
 */
package com.talnotec.increase.height.heightincrease.common.adapter;

import android.view.View;

import r2.b_2;

public final class NutritionFoodAdapter$NutritionFoodViewHolder_ViewBinding$NutritionFoodContainerClickListener
        extends b_2 {
    public final NutritionFoodAdapter.NutritionFoodViewHolder holder;

    public NutritionFoodAdapter$NutritionFoodViewHolder_ViewBinding$NutritionFoodContainerClickListener(
            NutritionFoodAdapter.NutritionFoodViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(View view) {
        // Passes the view through unchanged so the holder can tell by its id which view fired.
        holder.onClick(view);
    }
}
