/*
 * Binds SetGoalActivity's views in the style of Butter Knife. The constructor finds the week-goal
 * NumberPicker and the first-day-of-week Spinner in the source view and stores them on the
 * activity, then attaches a SaveGoalClickListener to the save button. If an id is missing from the
 * layout, findRequiredView throws an error that names the field or method.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotec.increase.height.heightincrease.R;

public class SetGoalActivity_ViewBinding implements Unbinder {
    public View saveButton;

    public SetGoalActivity_ViewBinding(SetGoalActivity target, View source) {
        target.npkWeekGoal = Utils.castView(Utils.findRequiredView(source, R.id.npkWeekGoal, "field 'npkWeekGoal'"),
                R.id.npkWeekGoal, "field 'npkWeekGoal'", NumberPicker.class);
        target.spFirstDayOfWeek = Utils.castView(Utils.findRequiredView(source, R.id.spFirstDayOfWeek, "field 'spFirstDayOfWeek'"),
                R.id.spFirstDayOfWeek, "field 'spFirstDayOfWeek'", Spinner.class);
        saveButton = Utils.findRequiredView(source, R.id.btn_save, "method 'saveGoal'");
        saveButton.setOnClickListener(new SaveGoalClickListener(target));
    }

    /**
     * Unbinding clears only the button's listener and reference, so the listener no longer holds
     * the activity. The picker and spinner fields on the activity keep their values.
     */
    @Override
    public void unbind() {
        saveButton.setOnClickListener(null);
        saveButton = null;
    }
}
