/*
 * Passes a resume click on to PauseDialog.onClick, which dismisses the dialog and clears the
 * paused flag in the shared view model.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to PauseDialog.onClick; DebouncingOnClickListener decides when doClick runs.
 */
public final class ResumeClickListener extends DebouncingOnClickListener {
    public final PauseDialog dialog;

    public ResumeClickListener(PauseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View v) {
        this.dialog.onClick();
    }
}
