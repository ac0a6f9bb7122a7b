/*
 * Wraps one DialogEditWorkout; its a override passes the given view to that dialog's onClick, and
 * the binding attaches it to Cancel.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;

import r2.b_2;

public final class EditWorkoutCancelListener extends b_2 {
    public final DialogEditWorkout workout;

    public EditWorkoutCancelListener(DialogEditWorkout workout) {
        this.workout = workout;
    }

    @Override
    public final void a(View view) {
        this.workout.onClick(view);
    }
}
