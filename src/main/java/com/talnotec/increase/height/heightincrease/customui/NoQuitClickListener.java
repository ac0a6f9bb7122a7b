/*
 * Wraps one DialogQuit; its a override passes the given view to the dialog's onClick, attached to
 * the no-quit button.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;

import r2.b_2;

public final class NoQuitClickListener extends b_2 {
    public final DialogQuit quit;

    public NoQuitClickListener(DialogQuit quit) {
        this.quit = quit;
    }

    @Override
    public final void a(View view) {
        this.quit.onClick(view);
    }
}
