package actions;

import androidx.lifecycle.Observer;

import com.talnotec.increase.height.heightincrease.activity.ui.workout.WorkoutActivity;

import analytics.ResultObserver;

/** The rest screen opened the exercise demo: the rest waits for it. */
public final class ActionObserver implements Observer<Boolean> {
    public final WorkoutActivity activity;

    public ActionObserver(WorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean shown) {
        ResultObserver.apply(activity, shown != null && shown);
    }
}
