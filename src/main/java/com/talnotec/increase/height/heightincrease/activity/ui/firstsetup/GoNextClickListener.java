/*
 * Sends clicks on the setup screen's next button to UserFirstSetupActivity.goNext, and the
 * ButterKnife debouncing base class filters out rapid repeat clicks.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.firstsetup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GoNextClickListener extends DebouncingOnClickListener {
    public final UserFirstSetupActivity activity;

    public GoNextClickListener(UserFirstSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.goNext();
    }
}
