/*
 * Forwards a click on a food row's delete icon to the bound NutritionFoodViewHolder, whose onClick
 * matches img_delete and removes that row from the list.
 */
package com.talnotec.increase.height.heightincrease.common.adapter;

import android.view.View;

import r2.b_2;

public final class NutritionFoodAdapter$NutritionFoodViewHolder_ViewBinding$NutritionFoodDeleteClickListener
        extends b_2 {
    public final NutritionFoodAdapter.NutritionFoodViewHolder holder;

    public NutritionFoodAdapter$NutritionFoodViewHolder_ViewBinding$NutritionFoodDeleteClickListener(
            NutritionFoodAdapter.NutritionFoodViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(View view) {
        holder.onClick(view);
    }
}
