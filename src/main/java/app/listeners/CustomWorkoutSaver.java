/*
 * Saves a new custom workout when the dialog's confirm button is clicked. onClick rebuilds the
 * activity's day list from the picker value and seeds the first day with a fixed set of exercises.
 * If a name was typed, it inserts a row into my_workout, renames the row's plan file after the
 * returned id, writes the plan JSON, resets its progress, logs an analytics event and opens
 * CustomMyWorkoutActivity. With an empty name it only flags the text field and leaves the dialog
 * open.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.activity.CustomMyWorkoutActivity;
import com.talnotec.increase.height.heightincrease.activity.MyWorkoutActivity;

import com.talnotec.increase.height.heightincrease.model.Plan;
import model.WorkoutPlan;
import model.WorkoutPlan.ExerciseEntry;
import util.ErrorLogger;

import java.util.ArrayList;
import java.util.Calendar;

public final class CustomWorkoutSaver implements View.OnClickListener {
    public final MyWorkoutActivity activity;
    public final NumberPicker picker;
    public final EditText nameInput;
    public final AlertDialog dialog;

    public CustomWorkoutSaver(EditText nameInput, NumberPicker picker, AlertDialog dialog, MyWorkoutActivity activity) {
        this.activity = activity;
        this.picker = picker;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final MyWorkoutActivity a = activity;
        NumberPicker picker1 = picker;
        EditText textCustom = nameInput;
        AlertDialog dialogCustom = dialog;

        // One empty "Custom" day for each picked day.
        int value = picker1.getValue();
        // The list is replaced, not appended to, so a second click after a rejected empty name
        // starts from a fresh set of days instead of adding more; a picker value of 3 gives three
        // days named Custom.
        a.workoutHelper.plans = new ArrayList<>();
        for (int i = 0; i < value; i++) {
            WorkoutPlan day = new WorkoutPlan();
            day.name = "Custom";
            a.workoutHelper.plans.add(day);
        }

        // Default exercises for the first day.
        if (picker1.getValue() > 0) {
            a.workoutHelper.plans.get(0).addExercise(new ExerciseEntry(18, 30));
            a.workoutHelper.plans.get(0).addExercise(new ExerciseEntry(17, 30));
            a.workoutHelper.plans.get(0).addExercise(new ExerciseEntry(5, 15));
            a.workoutHelper.plans.get(0).addExercise(new ExerciseEntry(6, 10));
            a.workoutHelper.plans.get(0).addExercise(new ExerciseEntry(30, 15));
            a.workoutHelper.plans.get(0).addExercise(new ExerciseEntry(23, 30));
            a.workoutHelper.plans.get(0).addExercise(new ExerciseEntry(22, 30));
            a.workoutHelper.plans.get(0).addExercise(new ExerciseEntry(3, 15));
            a.workoutHelper.plans.get(0).addExercise(new ExerciseEntry(8, 10));
            a.workoutHelper.plans.get(0).addExercise(new ExerciseEntry(7, 10));
            a.workoutHelper.plans.get(0).addExercise(new ExerciseEntry(27, 15));
            a.workoutHelper.plans.get(0).addExercise(new ExerciseEntry(28, 15));
        }

        // The name is checked only after the days are built, so an empty name still resets
        // workoutHelper.plans but saves nothing and keeps the dialog open for another try.
        if (textCustom.getText().toString().isEmpty()) {
            textCustom.setError("Need enter name");
        } else {
            // Insert plan and get ID, ensuring it is done before creating the file name.
            Plan newPlan = new Plan();
            newPlan.name = textCustom.getText().toString();
            newPlan.time = String.valueOf(Calendar.getInstance().getTimeInMillis());
            newPlan.plan = "custom_plan_1.json";
            newPlan.total = picker1.getValue();
            newPlan.image = "custom_workout.jpg";

            ContentValues values = new ContentValues();
            values.put("time", newPlan.time);
            values.put("name", newPlan.name);
            values.put("plan", newPlan.plan);
            values.put("total", newPlan.total);
            values.put("image", newPlan.image);
            values.put("type", 3);
            values.put("level", 0);
            // The row is inserted before the file name is final because that name is built from
            // the id this insert returns; the long result is narrowed to int.
            int newPlanId = (int) a.workoutStore.database.insert("my_workout", null, values);

            // Now that we have the correct ID, create the final filename.
            String finalPlanFileName = ErrorLogger.formatName("custom_plan_", newPlanId, ".json");

            newPlan.plan = finalPlanFileName;
            newPlan.id = newPlanId;

            // Update the database record with the final time and plan filename.
            ContentValues updateValues = new ContentValues();
            updateValues.put("time", newPlan.time);
            updateValues.put("plan", newPlan.plan);
            // Rewrites the inserted row so its plan column holds the id-based file name; time is
            // written again with the same value it was inserted with.
            a.workoutStore.database.update("my_workout", updateValues, "id = " + newPlan.id, null);

            // Build and save the JSON for the new plan.
            a.appData.saveCustomPlan(newPlan.plan, a.workoutHelper.build());

            a.needsRefresh = true;

            // Open the new workout.
            Intent intent = new Intent(a, CustomMyWorkoutActivity.class);
            // Stores progress 0 under the new row id, the same reset ResetDayListener performs for
            // an existing plan.
            a.prefs.setPlanProgress(newPlanId, 0);

            Bundle bundle = new Bundle();
            bundle.putInt("TotalDay", picker1.getValue());
            FirebaseAnalytics.getInstance(a).a(bundle, "add_ok_scr_my_workout");

            Bundle extras = new Bundle();
            // The opened screen receives the new row id as CUSTOM_ID, the same value used in the
            // file name and the progress key.
            extras.putInt("CUSTOM_ID", newPlanId);
            intent.putExtras(extras);

            // The new screen is started before the list is reloaded and the dialog dismissed, and
            // the dialog is closed only on this success path.
            a.startActivity(intent);
            a.loadWorkouts();
            dialogCustom.dismiss();
        }
    }
}
