package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One food of the nutrition plan (food/food_<lang>.json): its id, name, group (1 calcium,
 * 2 protein, 3 vitamin, 4 additional) and description. In a list a row is a food (viewType 1) or
 * the header of a group (viewType 0); rows sort by sortKey, then index, so a header comes right
 * before the food it shares its sortKey with.
 */
public class ExerciseItem implements Parcelable {
    public int id;
    public String name;
    public String description;
    public int categoryId;
    public int type2;
    public boolean checked;
    public int viewType = 1;
    public int sortKey;
    public int index = 1;

    public ExerciseItem() {
    }

    /** The header of a group, sorted in before the food whose id is sortKey. */
    public ExerciseItem(int sortKey, int categoryId) {
        this.sortKey = sortKey;
        this.categoryId = categoryId;
        this.viewType = 0;
        this.index = 0;
    }

    protected ExerciseItem(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        categoryId = in.readInt();
        type2 = in.readInt();
        checked = in.readInt() == 1;
        viewType = in.readInt();
        sortKey = in.readInt();
        index = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeInt(categoryId);
        dest.writeInt(type2);
        dest.writeInt(checked ? 1 : 0);
        dest.writeInt(viewType);
        dest.writeInt(sortKey);
        dest.writeInt(index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExerciseItem> CREATOR = new Creator<ExerciseItem>() {
        @Override
        public ExerciseItem createFromParcel(Parcel in) {
            return new ExerciseItem(in);
        }

        @Override
        public ExerciseItem[] newArray(int size) {
            return new ExerciseItem[size];
        }
    };
}
