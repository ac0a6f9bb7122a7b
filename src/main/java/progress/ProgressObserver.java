/*
 * Passes each change of a Boolean state to ResultObserver.apply together with this observer's
 * WorkoutActivity, and treats a null value as false.
 */
package progress;

import androidx.lifecycle.Observer;

import com.talnotec.increase.height.heightincrease.activity.ui.workout.WorkoutActivity;

import analytics.ResultObserver;

/** The exercise screen opened a dialog: the workout waits for it. */
public final class ProgressObserver implements Observer<Boolean> {
    public final int kind;
    public final WorkoutActivity activity;

    public ProgressObserver(int kind, WorkoutActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean open) {
        ResultObserver.apply(activity, open != null && open);
    }
}
