/*
 * Passes a click on the save control to SetGoalActivity.saveGoal. It extends Butter Knife's
 * DebouncingOnClickListener, which ignores a click that follows another one too closely.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SaveGoalClickListener extends DebouncingOnClickListener {
    public final SetGoalActivity activity;

    public SaveGoalClickListener(SetGoalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View p0) {
        this.activity.saveGoal();
    }
}
