package com.talnotec.increase.height.heightincrease.activity.ui.locknotify;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on lnLockWidget to goApp(); holds the activity until unbound.
 */
public final class WidgetClickListener extends DebouncingOnClickListener {
    public final LockScreenActivity activity;

    public WidgetClickListener(LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.goApp();
    }
}
