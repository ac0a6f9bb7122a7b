package listeners;

import android.content.DialogInterface;

import com.talnotec.increase.height.heightincrease.activity.MyWorkoutActivity;

/**
 * OK of the delete confirmation: removes the custom workout's row, its day file and its progress,
 * then reloads the list.
 */
public final class DeleteWorkoutListener implements DialogInterface.OnClickListener {
    public final MyWorkoutActivity activity;
    public final int planId;

    public DeleteWorkoutListener(MyWorkoutActivity activity, int planId) {
        this.activity = activity;
        this.planId = planId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.workoutStore.database.delete("my_workout", "id = ?", new String[]{String.valueOf(planId)});
        activity.deleteFile("custom_plan_" + planId + ".json");
        activity.prefs.setPlanProgress(planId, 0);
        activity.loadWorkouts();
    }
}
