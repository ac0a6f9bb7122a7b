/*
 * Carries a plan's numbers and texts between Android components as a Parcelable. writeToParcel
 * writes six ints and then seven strings, and the Parcel constructor reads them back in exactly
 * that order, starting with type and then id, so both must change together. position is not part
 * of the parcel, so a Plan rebuilt from one has position 0.
 */
package com.talnotec.increase.height.heightincrease.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Plan implements Parcelable {
    public int id;
    public int total;
    public int type;
    public int level;
    public int lock;
    public int progress;
    public String name;
    public String image;
    public String plan;
    public String time;
    public String last;
    public String focus;
    public String body;
    public int position;

    public Plan(Parcel in) {
        this.type =in.readInt();
        this.id =in.readInt();
        this.level =in.readInt();
        this.total =in.readInt();
        this.lock =in.readInt();
        this.progress =in.readInt();
        this.name =in.readString();
        this.image =in.readString();
        this.plan =in.readString();
        this.time =in.readString();
        this.last =in.readString();
        this.focus =in.readString();
        this.body =in.readString();
    }

    /**
     * Leaves every int at 0 and every string at null; writeString and readString carry null
     * through a parcel.
     */
    public Plan() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(this.type);
        dest.writeInt(this.id);
        dest.writeInt(this.level);
        dest.writeInt(this.total);
        dest.writeInt(this.lock);
        dest.writeInt(this.progress);
        dest.writeString(this.name);
        dest.writeString(this.image);
        dest.writeString(this.plan);
        dest.writeString(this.time);
        dest.writeString(this.last);
        dest.writeString(this.focus);
        dest.writeString(this.body);
    }

    /**
     * Required by Parcelable; Android calls it to rebuild Plans, and arrays of them, from a
     * parcel.
     */
    public static final Parcelable.Creator<Plan> CREATOR = new Parcelable.Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            return new Plan(in);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };
}
