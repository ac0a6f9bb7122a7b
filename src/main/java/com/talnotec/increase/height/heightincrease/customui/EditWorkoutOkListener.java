package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to DialogEditWorkout.onClick. The view id picks OK.
 */
public final class EditWorkoutOkListener extends DebouncingOnClickListener {
    public final DialogEditWorkout workout;

    public EditWorkoutOkListener(DialogEditWorkout workout) {
        this.workout = workout;
    }

    @Override
    public final void doClick(View view) {
        this.workout.onClick(view);
    }
}
