package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on the quit button to DialogQuit.onClick.
 */
public final class QuitClickListener extends DebouncingOnClickListener {
    public final DialogQuit quit;

    public QuitClickListener(DialogQuit quit) {
        this.quit = quit;
    }

    @Override
    public final void doClick(View view) {
        this.quit.onClick(view);
    }
}
