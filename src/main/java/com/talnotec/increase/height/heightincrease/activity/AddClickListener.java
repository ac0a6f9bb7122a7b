package com.talnotec.increase.height.heightincrease.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the add button to showAlertAdd.
 */
public final class AddClickListener extends DebouncingOnClickListener {
    public final MyWorkoutActivity activity;

    public AddClickListener(MyWorkoutActivity myWorkoutActivity) {
        super();
        this.activity = myWorkoutActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.showAlertAdd();
    }
}
