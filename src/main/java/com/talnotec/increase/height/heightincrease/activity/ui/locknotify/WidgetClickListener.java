/*
 * Holds a lock screen activity and, when a runs, calls goApp, the same action as
 * GoAppClickListener, for the widget area.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.locknotify;

import android.view.View;

import r2.b_2;

public final class WidgetClickListener extends b_2 {
    public final LockScreenActivity activity;

    public WidgetClickListener(LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.goApp();
    }
}
