/*
 * Implements WorkoutAdapter.WorkoutListener with no methods of its own; it holds the
 * CustomMyWorkoutActivity given at construction in a public final field.
 */
package listeners;

import adapter.WorkoutAdapter;

import com.talnotec.increase.height.heightincrease.activity.CustomMyWorkoutActivity;

/**
 * Hands WorkoutAdapter the editor that hosts it.
 */
public final class WorkoutActivityListener implements WorkoutAdapter.WorkoutListener {
    public final CustomMyWorkoutActivity activity;

    public WorkoutActivityListener(CustomMyWorkoutActivity activity) {
        this.activity = activity;
    }
}
