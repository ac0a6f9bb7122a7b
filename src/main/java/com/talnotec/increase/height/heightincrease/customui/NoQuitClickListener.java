package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on the no-quit button to DialogQuit.onClick.
 */
public final class NoQuitClickListener extends DebouncingOnClickListener {
    public final DialogQuit quit;

    public NoQuitClickListener(DialogQuit quit) {
        this.quit = quit;
    }

    @Override
    public final void doClick(View view) {
        this.quit.onClick(view);
    }
}
