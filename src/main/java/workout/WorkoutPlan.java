package workout;

import java.util.ArrayList;

import model.WorkoutPlan.ExerciseEntry;

/**
 * A plan loaded for the day preview: all its days, the day shown, that day's entries as loaded
 * (so doubling the time can be undone) and the exercises, indexed by id.
 */
public class WorkoutPlan {
    public ArrayList<model.WorkoutPlan> days;
    public int dayIndex;
    public ArrayList<ExerciseEntry> originalEntries;
    public ArrayList exercises;

    public WorkoutPlan(ArrayList<model.WorkoutPlan> days, int dayIndex, ArrayList exercises) {
        this.days = days;
        this.dayIndex = dayIndex;
        this.exercises = exercises;
        this.originalEntries = new ArrayList<>(days.get(dayIndex).exercises);
    }

    public ExerciseEntry getEntry(int position) {
        return days.get(dayIndex).exercises.get(position);
    }

    public int getCount() {
        return days.get(dayIndex).exercises.size();
    }
}
