/*
 * Lays out RecyclerView items in one row or column with scrolling disabled, giving each item an
 * equal share of the space inside the padding. Every layout-params factory passes its new params
 * through applyItemSize, so each child's size comes from the current size and item count.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanningLinearLayoutManager extends LinearLayoutManager {
    public SpanningLinearLayoutManager() {
        super(null, LinearLayoutManager.HORIZONTAL, false);
    }

    public SpanningLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Gives every item an equal share of the available space along the orientation.
    public final void applyItemSize(RecyclerView.LayoutParams layoutParams) {
        if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
            // E.g. width 1000, 20px padding on each side and 3 items: 960 / 3 = 320px per item;
            // the result is rounded to the nearest pixel.
            layoutParams.width = (int) Math.round((double) (getWidth() - getPaddingRight() - getPaddingLeft()) / getItemCount());
        } else if (getOrientation() == VERTICAL) {
            layoutParams.height = (int) Math.round((double) (getHeight() - getPaddingBottom() - getPaddingTop()) / getItemCount());
        }
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams lp = super.generateDefaultLayoutParams();
        applyItemSize(lp);
        return lp;
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(context, attrs);
        applyItemSize(lp);
        return lp;
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        lp = super.generateLayoutParams(lp);
        applyItemSize((RecyclerView.LayoutParams) lp);
        return (RecyclerView.LayoutParams) lp;
    }

    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Any non-null params count as valid, so params a child already has are kept and not sized
        // again by applyItemSize.
        return lp != null;
    }

    @Override
    public final boolean canScrollHorizontally() {
        // Items are sized to fit the available space, so scrolling is switched off in both
        // directions.
        return false;
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
