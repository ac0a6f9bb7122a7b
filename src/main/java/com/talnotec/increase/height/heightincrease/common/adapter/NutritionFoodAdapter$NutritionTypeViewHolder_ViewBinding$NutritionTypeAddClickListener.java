/*
 * Forwards a click on a category row's add icon to the bound NutritionTypeViewHolder, whose
 * onClick matches img_add and notifies the adapter's listener.
 */
package com.talnotec.increase.height.heightincrease.common.adapter;

import android.view.View;

import r2.b_2;

public final class NutritionFoodAdapter$NutritionTypeViewHolder_ViewBinding$NutritionTypeAddClickListener
        extends b_2 {
    public final NutritionFoodAdapter.NutritionTypeViewHolder holder;

    public NutritionFoodAdapter$NutritionTypeViewHolder_ViewBinding$NutritionTypeAddClickListener(
            NutritionFoodAdapter.NutritionTypeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(View view) {
        holder.onClick(view);
    }
}
