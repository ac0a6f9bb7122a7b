/*
 * Click listener that holds a MyWorkoutActivity and, whenever its a(View) callback runs, opens
 * that activity's add-workout dialog through showAlertAdd.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.view.View;

import r2.b_2;

public final class AddClickListener extends b_2 {
    public final MyWorkoutActivity activity;

    public AddClickListener(MyWorkoutActivity myWorkoutActivity) {
        super();
        this.activity = myWorkoutActivity;
    }

    @Override
    public final void a(View view) {
        this.activity.showAlertAdd();
    }
}
