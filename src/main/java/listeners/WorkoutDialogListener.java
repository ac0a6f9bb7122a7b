package listeners;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import app.listeners.CustomWorkoutSaver;

import com.talnotec.increase.height.heightincrease.activity.MyWorkoutActivity;

/**
 * Once the "create my workout" dialog shows, its OK button is handed to CustomWorkoutSaver, so an
 * empty name keeps the dialog open.
 */
public final class WorkoutDialogListener implements DialogInterface.OnShowListener {
    public final EditText nameInput;
    public final NumberPicker picker;
    public final AlertDialog dialog;
    public final MyWorkoutActivity activity;

    public WorkoutDialogListener(EditText nameInput, NumberPicker picker, AlertDialog dialog, MyWorkoutActivity activity) {
        this.nameInput = nameInput;
        this.picker = picker;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new CustomWorkoutSaver(nameInput, picker, dialog, activity));
    }
}
