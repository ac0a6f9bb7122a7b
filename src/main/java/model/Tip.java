/*
 * A tip holding an id, a title and its content, which can travel between screens in a Parcel. The
 * Parcel constructor and writeToParcel must keep the same field order: id, then title, then
 * content.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/** One height tip of food/tip_<lang>.json; its image is food_image/t<id>.webp. */
public class Tip implements Parcelable {
    public int id;
    public String title;
    public String content;

    public Tip() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; changing one order without the other
     * would put the title into content and content into title.
     */
    protected Tip(Parcel in) {
        id = in.readInt();
        title = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild a Tip from a Parcel.
     */
    public static final Creator<Tip> CREATOR = new Creator<Tip>() {
        @Override
        public Tip createFromParcel(Parcel in) {
            return new Tip(in);
        }

        @Override
        public Tip[] newArray(int size) {
            return new Tip[size];
        }
    };
}
