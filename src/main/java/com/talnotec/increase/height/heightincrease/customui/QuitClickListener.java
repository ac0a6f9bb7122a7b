/*
 * Wraps one DialogQuit; its a override sends the view to the dialog's onClick, attached to the
 * quit button.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;

import r2.b_2;

public final class QuitClickListener extends b_2 {
    public final DialogQuit quit;

    public QuitClickListener(DialogQuit quit) {
        this.quit = quit;
    }

    @Override
    public final void a(View view) {
        this.quit.onClick(view);
    }
}
