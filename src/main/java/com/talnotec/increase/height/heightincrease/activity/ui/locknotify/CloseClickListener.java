/*
 * Holds a lock screen activity and, when a runs, calls its close to finish it; the view argument
 * is ignored.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.locknotify;

import android.view.View;

import r2.b_2;

public final class CloseClickListener extends b_2 {
    public final LockScreenActivity activity;

    public CloseClickListener(LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.close();
    }
}
