/*
 * Binds MyWorkoutActivity's views by id. The workout list and the example view go into its fields,
 * and the example view and the add button each get a click listener that calls showAlertAdd. Every
 * lookup uses findRequiredView, with a description naming the field or method being bound.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class MyWorkoutActivity_ViewBinding implements Unbinder {
    /**
     * References kept to the two views that received click listeners.
     */
    public View viewWorkoutExample;
    public View viewAdd;

    public MyWorkoutActivity_ViewBinding(MyWorkoutActivity target, View source) {
        target.mRcWorkout = Utils.castView(Utils.findRequiredView(source, R.id.rc_my_workout, "field 'mRcWorkout'"), R.id.rc_my_workout, "field 'mRcWorkout'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.ln_my_workout_example, "field 'mWorkoutExample' and method 'showAlertAdd'");
        target.mWorkoutExample = view;
        this.viewWorkoutExample = view;
        view.setOnClickListener(new ExampleClickListener(target));
        View view2 = Utils.findRequiredView(source, R.id.fb_add, "method 'showAlertAdd'");
        this.viewAdd = view2;
        view2.setOnClickListener(new AddClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
