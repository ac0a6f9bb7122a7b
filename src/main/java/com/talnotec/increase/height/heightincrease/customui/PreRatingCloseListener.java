/*
 * Wraps one DialogPreRating; its a override passes the given view to the dialog's onClick, and the
 * binding attaches it to Close.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;

import r2.b_2;

public final class PreRatingCloseListener extends b_2 {
    public final DialogPreRating onClick;

    public PreRatingCloseListener(DialogPreRating onClick) {
        this.onClick = onClick;
    }

    @Override
    public final void a(View view) {
        this.onClick.onClick(view);
    }
}
