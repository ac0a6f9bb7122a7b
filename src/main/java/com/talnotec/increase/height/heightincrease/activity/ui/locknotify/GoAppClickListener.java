/*
 * Holds a lock screen activity and, when a runs, calls its goApp to leave the lock screen for the
 * splash screen.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.locknotify;

import android.view.View;

import r2.b_2;

public final class GoAppClickListener extends b_2 {
    public final LockScreenActivity activity;

    public GoAppClickListener(LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.goApp();
    }
}
