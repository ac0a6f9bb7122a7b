package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;

import binding.DebounceClickListener;

/**
 * Forwards clicks to PauseDialog.onClick; DebounceClickListener decides when doClick runs.
 */
public final class ResumeClickListener extends DebounceClickListener {
    public final PauseDialog dialog;

    public ResumeClickListener(PauseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View v) {
        this.dialog.onClick();
    }
}
