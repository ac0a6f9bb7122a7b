/*
 * Copies every new NumberPicker value into the activity's goalOfWeek field as the user scrolls;
 * the old value and the picker itself are not used.
 */
package app.listeners;

import android.widget.NumberPicker;

import com.talnotec.increase.height.heightincrease.activity.SetGoalActivity;

public final class GoalPickerListener implements NumberPicker.OnValueChangeListener {
    public final SetGoalActivity activity;

    public GoalPickerListener(SetGoalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        activity.goalOfWeek = newVal;
    }
}
