package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One day of a workout plan: its name and the exercises in order, each with its amount (seconds or
 * repetitions). The day files under plan/ hold a list of them.
 */
public class WorkoutPlan implements Parcelable {
    public String name;
    public int offset;
    public int nextPosition;
    public ArrayList<ExerciseEntry> exercises = new ArrayList<>();

    public WorkoutPlan() {
    }

    protected WorkoutPlan(Parcel in) {
        name = in.readString();
        offset = in.readInt();
        nextPosition = in.readInt();
        exercises = in.createTypedArrayList(ExerciseEntry.CREATOR);
    }

    public void addExercise(ExerciseEntry entry) {
        entry.position = nextPosition++;
        exercises.add(entry);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(offset);
        dest.writeInt(nextPosition);
        dest.writeTypedList(exercises);
    }

    public static final Creator<WorkoutPlan> CREATOR = new Creator<WorkoutPlan>() {
        @Override
        public WorkoutPlan createFromParcel(Parcel in) {
            return new WorkoutPlan(in);
        }

        @Override
        public WorkoutPlan[] newArray(int size) {
            return new WorkoutPlan[size];
        }
    };

    /**
     * One exercise of a day: the exercise's id (its position in the exercise file), its seconds or
     * repetitions, and a position that stays with the entry while the day is reordered.
     */
    public static class ExerciseEntry implements Parcelable, Cloneable {
        public int exerciseId;
        public int amount;
        public int position;

        public ExerciseEntry(int exerciseId, int amount) {
            this.exerciseId = exerciseId;
            this.amount = amount;
        }

        protected ExerciseEntry(Parcel in) {
            exerciseId = in.readInt();
            amount = in.readInt();
            position = in.readInt();
        }

        @Override
        public ExerciseEntry clone() {
            ExerciseEntry copy = new ExerciseEntry(exerciseId, amount);
            copy.position = position;
            return copy;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(exerciseId);
            dest.writeInt(amount);
            dest.writeInt(position);
        }

        public static final Creator<ExerciseEntry> CREATOR = new Creator<ExerciseEntry>() {
            @Override
            public ExerciseEntry createFromParcel(Parcel in) {
                return new ExerciseEntry(in);
            }

            @Override
            public ExerciseEntry[] newArray(int size) {
                return new ExerciseEntry[size];
            }
        };
    }
}
