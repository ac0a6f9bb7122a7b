package com.talnotec.increase.height.heightincrease.common.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on the history row container to the holder's onClick, which branches on id.
 */
public final class NutritionHistoryAdapter$NHViewHolder_ViewBinding$NutritionHistoryClickListener
        extends DebouncingOnClickListener {
    public final NutritionHistoryAdapter.NHViewHolder holder;

    public NutritionHistoryAdapter$NHViewHolder_ViewBinding$NutritionHistoryClickListener(
            NutritionHistoryAdapter.NHViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        holder.onClick(view);
    }
}
