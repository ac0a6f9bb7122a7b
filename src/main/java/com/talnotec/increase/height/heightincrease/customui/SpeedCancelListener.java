/*
 * Wraps one DialogSelectSpeed; its a override passes the given view to the dialog's onClick,
 * attached by the binding to Cancel.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;

import r2.b_2;

public final class SpeedCancelListener extends b_2 {
    public final DialogSelectSpeed speed;

    public SpeedCancelListener(DialogSelectSpeed speed) {
        this.speed = speed;
    }

    @Override
    public final void a(View view) {
        this.speed.onClick(view);
    }
}
