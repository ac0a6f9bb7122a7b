/*
 * An AppBarLayout behavior whose dragEnabled flag gates touch interception, the start of nested
 * scrolls and pre-fling handling. While the flag is true, touch and fling defer to the standard
 * behavior. While it is false, the app bar ignores drags and nested scrolling from its
 * CoordinatorLayout.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CustomAppBarLayoutBehavior extends AppBarLayout.Behavior {
    /**
     * Public and mutable so callers can switch dragging at runtime; it is read on every touch and
     * nested scroll callback.
     */
    public boolean dragEnabled = true;
    public CustomAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return dragEnabled && super.onInterceptTouchEvent(parent, child, ev);
    }
    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Returns the flag alone without consulting the superclass, so when enabled any nested
        // scroll axis is accepted.
        return dragEnabled;
    }

    @Override
    public final boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, float velocityX, float velocityY) {
        return dragEnabled && super.onNestedPreFling(coordinatorLayout, abl, target, velocityX, velocityY);
    }
}
