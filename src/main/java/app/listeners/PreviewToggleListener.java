/*
 * Switches the preview's current day between its original exercises and a doubled version when a
 * toggle changes. Checking rebuilds the day from clones of originalEntries with each amount
 * doubled; unchecking puts the original entries back. In both cases the adapter is notified and
 * the totals are recomputed.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.talnotec.increase.height.heightincrease.activity.PreviewActivity;

import model.WorkoutPlan.ExerciseEntry;
import workout.WorkoutPlan;

public final class PreviewToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PreviewActivity activity;

    public PreviewToggleListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PreviewActivity a = activity;
        WorkoutPlan plan = a.workoutPlan;
        if (isChecked) {
            // Replace the day's entries with copies of doubled duration.
            plan.days.get(plan.dayIndex).exercises.clear();
            for (int i = 0; i < plan.originalEntries.size(); i++) {
                ExerciseEntry entry = plan.originalEntries.get(i);
                // Each entry is cloned before doubling so the new amount is set on the copy; an
                // amount of 15 shows as 30 while checked and 15 again after unchecking.
                ExerciseEntry copy = entry.clone();
                copy.amount *= 2;
                plan.days.get(plan.dayIndex).addExercise(copy);
            }
        } else {
            plan.days.get(plan.dayIndex).exercises.clear();
            plan.days.get(plan.dayIndex).exercises.addAll(plan.originalEntries);
        }
        a.demoAdapter.notifyDataSetChanged();
        a.updateTotals();
    }
}
