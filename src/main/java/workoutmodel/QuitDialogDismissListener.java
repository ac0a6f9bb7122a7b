package workoutmodel;

import android.content.DialogInterface;

import com.talnotec.increase.height.heightincrease.activity.ui.workout.WorkoutActivity;

/** Closing the quit dialog in any way (outside touch, back) resumes the workout. */
public final class QuitDialogDismissListener implements DialogInterface.OnDismissListener {
    public final WorkoutActivity activity;

    public QuitDialogDismissListener(WorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!activity.isFinishing()) {
            activity.viewModel.setPaused(false);
        }
    }
}
