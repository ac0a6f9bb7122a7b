package com.talnotec.increase.height.heightincrease.activity.ui.locknotify;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on btn_start to goApp(); holds the activity until unbound.
 */
public final class GoAppClickListener extends DebouncingOnClickListener {
    public final LockScreenActivity activity;

    public GoAppClickListener(LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.goApp();
    }
}
