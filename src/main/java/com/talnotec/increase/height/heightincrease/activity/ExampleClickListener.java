package com.talnotec.increase.height.heightincrease.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the empty-state example view to showAlertAdd.
 */
public final class ExampleClickListener extends DebouncingOnClickListener {
    public final MyWorkoutActivity activity;

    public ExampleClickListener(MyWorkoutActivity myWorkoutActivity) {
        super();
        this.activity = myWorkoutActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.showAlertAdd();
    }
}
