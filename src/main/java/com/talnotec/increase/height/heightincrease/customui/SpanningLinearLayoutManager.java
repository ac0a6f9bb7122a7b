package com.talnotec.increase.height.heightincrease.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanningLinearLayoutManager extends LinearLayoutManager {
    /**
     * The no-argument form always lays items out horizontally.
     */
    public SpanningLinearLayoutManager() {
        super(LinearLayoutManager.HORIZONTAL);
    }

    public SpanningLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Gives every item an equal share of the available space along the orientation.
    public final void applyItemSize(RecyclerView.n_2 layoutParams) {
        if (p == LinearLayoutManager.HORIZONTAL) {
            // Casting to double before dividing keeps the fraction until Math.round, so sizes
            // round to the nearest pixel instead of truncating.
            layoutParams.width = (int) Math.round((double) (n - H() - G()) / D());
        } else if (p == VERTICAL) {
            layoutParams.height = (int) Math.round((double) (o_2 - F() - I()) / D());
        }
    }

    /**
     * Every params object this manager produces passes through applyItemSize, whichever way it is
     * created.
     */
    @Override
    public final RecyclerView.n_2 t() {
        RecyclerView.n_2 lp = super.t();
        applyItemSize(lp);
        return lp;
    }

    @Override
    public final RecyclerView.n_2 u(Context context, AttributeSet attrs) {
        RecyclerView.n_2 lp = new RecyclerView.n_2(context, attrs);
        applyItemSize(lp);
        return lp;
    }

    @Override
    public final RecyclerView.n_2 v(ViewGroup.LayoutParams lp) {
        lp = super.v(lp);
        applyItemSize((RecyclerView.n_2) lp);
        return (RecyclerView.n_2) lp;
    }

    @Override
    public final boolean h(RecyclerView.n_2 lp) {
        // Any non-null params are accepted.
        return lp != null;
    }

    /**
     * f and g both always return false.
     */
    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final boolean g() {
        return false;
    }
}
