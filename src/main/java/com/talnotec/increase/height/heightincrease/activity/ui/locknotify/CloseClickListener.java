package com.talnotec.increase.height.heightincrease.activity.ui.locknotify;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on imgClose to close(); holds the activity until unbound.
 */
public final class CloseClickListener extends DebouncingOnClickListener {
    public final LockScreenActivity activity;

    public CloseClickListener(LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.close();
    }
}
