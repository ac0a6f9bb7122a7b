/*
 * Parcelable, so an exercise can travel in Intents and Bundles; all six fields go into the parcel
 * in a fixed order.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One exercise of plan/all_exercise_m_<lang>.json. Its id is its position in the file; video names
 * the raw demo clip and, under assets/exercises, its picture.
 */
public class Exercise implements Parcelable {
    public int id;
    public String name;
    public String description;
    public String video;
    public String type;
    public int time;

    public Exercise() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, name, description, video, type, time.
     * Adding or reordering a field means changing both methods, or every later field is misread.
     */
    protected Exercise(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        video = in.readString();
        type = in.readString();
        time = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(video);
        dest.writeString(type);
        dest.writeInt(time);
    }

    /**
     * Android looks up the static field named CREATOR to rebuild instances from a Parcel; newArray
     * only allocates an array.
     */
    public static final Creator<Exercise> CREATOR = new Creator<Exercise>() {
        @Override
        public Exercise createFromParcel(Parcel in) {
            return new Exercise(in);
        }

        @Override
        public Exercise[] newArray(int size) {
            return new Exercise[size];
        }
    };
}
