package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to DialogEditWorkout.onClick. The view id picks cancel.
 */
public final class EditWorkoutCancelListener extends DebouncingOnClickListener {
    public final DialogEditWorkout workout;

    public EditWorkoutCancelListener(DialogEditWorkout workout) {
        this.workout = workout;
    }

    @Override
    public final void doClick(View view) {
        this.workout.onClick(view);
    }
}
