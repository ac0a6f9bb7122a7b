/*
 * Copies each new value chosen on a number picker into the dialog's workout action amount, so the
 * dialog holds the latest pick; the previous value is ignored.
 */
package app.ui;

import android.widget.NumberPicker;

import com.talnotec.increase.height.heightincrease.customui.DialogEditWorkout;

public final class EditWorkoutValueListener implements NumberPicker.OnValueChangeListener {
    public final DialogEditWorkout dialog;
    public EditWorkoutValueListener(DialogEditWorkout dialogEditWorkout) {
        dialog = dialogEditWorkout;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        dialog.workoutAction.amount = newVal;
    }
}
