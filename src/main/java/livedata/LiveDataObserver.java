package livedata;

import androidx.lifecycle.Observer;

import com.talnotec.increase.height.heightincrease.activity.ui.workout.WorkoutActivity;

import analytics.ResultObserver;

/** A dialog of the exercise screen was closed: the workout goes on. */
public final class LiveDataObserver implements Observer<Boolean> {
    public final int kind;
    public final WorkoutActivity activity;

    public LiveDataObserver(int kind, WorkoutActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean showing) {
        ResultObserver.apply(activity, showing != null && showing);
    }
}
