/*
 * Touch listener on a row's drag handle. It passes the row's view holder to the adapter's touch
 * helper, so dragging begins at the first touch-down.
 */
package com.talnotec.increase.height.heightincrease.common.adapter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/** A touch on a row's drag handle starts dragging that row. */
public final class DragTouchListener implements View.OnTouchListener {
    public final DemoAdapter adapter;
    public final DemoAdapter.DemoViewHolder holder;

    public DragTouchListener(DemoAdapter adapter, DemoAdapter.DemoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the down event starts a drag, and nothing happens while touchHelper is still null.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && adapter.touchHelper != null) {
            adapter.touchHelper.onStartDrag(holder);
        }
        // Returning false leaves the event unconsumed, so the view's other touch handling still
        // runs.
        return false;
    }
}
