package com.talnotec.increase.height.heightincrease.common.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on the add icon to the header holder's onClick, which handles only img_add.
 */
public final class NutritionFoodAdapter$NutritionTypeViewHolder_ViewBinding$NutritionTypeAddClickListener
        extends DebouncingOnClickListener {
    public final NutritionFoodAdapter.NutritionTypeViewHolder holder;

    public NutritionFoodAdapter$NutritionTypeViewHolder_ViewBinding$NutritionTypeAddClickListener(
            NutritionFoodAdapter.NutritionTypeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        holder.onClick(view);
    }
}
