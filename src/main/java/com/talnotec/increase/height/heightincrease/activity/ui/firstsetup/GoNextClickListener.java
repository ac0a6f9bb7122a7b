package com.talnotec.increase.height.heightincrease.activity.ui.firstsetup;

import android.view.View;

import binding.DebounceClickListener;

/**
 * Click handler for the Next button. Each onDebouncedClick call runs goNext on the bound activity.
 */
public final class GoNextClickListener extends DebounceClickListener {
    public final UserFirstSetupActivity activity;

    public GoNextClickListener(UserFirstSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.goNext();
    }
}
