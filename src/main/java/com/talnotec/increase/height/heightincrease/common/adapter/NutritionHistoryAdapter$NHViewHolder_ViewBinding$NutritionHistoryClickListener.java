/*
 * Forwards a click on a history row's container to the bound NHViewHolder, whose onClick opens
 * that day's food list.
 */
package com.talnotec.increase.height.heightincrease.common.adapter;

import android.view.View;

import r2.b_2;

public final class NutritionHistoryAdapter$NHViewHolder_ViewBinding$NutritionHistoryClickListener
        extends b_2 {
    public final NutritionHistoryAdapter.NHViewHolder holder;

    public NutritionHistoryAdapter$NHViewHolder_ViewBinding$NutritionHistoryClickListener(
            NutritionHistoryAdapter.NHViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(View view) {
        holder.onClick(view);
    }
}
