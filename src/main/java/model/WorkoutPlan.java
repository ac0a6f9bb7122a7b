package model;

import java.util.ArrayList;

/**
 * One day of a workout plan: its name and the exercises in order, each with its amount (seconds or
 * repetitions). The day files under plan/ hold a list of them.
 */
public class WorkoutPlan {
    public String name;
    public int offset;
    public ArrayList<ExerciseEntry> exercises = new ArrayList<>();

    public void addExercise(ExerciseEntry entry) {
        exercises.add(entry);
    }

    /** One exercise of a day: the exercise's id and its seconds or repetitions. */
    public static class ExerciseEntry {
        public int actionId;
        public int time;

        public ExerciseEntry(int actionId, int time) {
            this.actionId = actionId;
            this.time = time;
        }
    }
}
