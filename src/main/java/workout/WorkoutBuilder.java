package workout;

import model.WorkoutPlan;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The days of a custom workout being built or edited. build() writes them in the format of the
 * plan day files, which PlanDataLoader.loadWorkoutPlans reads back.
 */
public final class WorkoutBuilder {
    public ArrayList<WorkoutPlan> plans = new ArrayList<>();

    public WorkoutPlan.ExerciseEntry getEntry(int day, int index) {
        return plans.get(day).exercises.get(index);
    }

    public String build() {
        JSONArray days = new JSONArray();
        try {
            for (WorkoutPlan plan : plans) {
                JSONObject day = new JSONObject();
                day.put("name", plan.name);
                JSONArray exercises = new JSONArray();
                for (WorkoutPlan.ExerciseEntry entry : plan.exercises) {
                    JSONObject exercise = new JSONObject();
                    exercise.put("actionId", entry.exerciseId);
                    exercise.put("time", entry.amount);
                    exercises.put(exercise);
                }
                day.put("exercises", exercises);
                days.put(day);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return days.toString();
    }
}
