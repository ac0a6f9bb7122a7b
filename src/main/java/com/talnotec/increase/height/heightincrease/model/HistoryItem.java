/*
 * Describes one recorded session and carries it between Android components as a Parcelable. It
 * holds start and end times, a name, calories, a duration, a pass flag, a program id, a day index
 * and a date. Setters store values as given, while getCalories and getDuration clamp what they
 * return to 0–5000 and 0–10000. The raw fields, and the parcel, keep the unclamped values. The
 * Parcel constructor and writeToParcel must keep the same field order.
 */
package com.talnotec.increase.height.heightincrease.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryItem implements Parcelable {
    public int id;
    public long startTime;
    public long endTime;
    public String name;
    public int calories;
    public int duration;
    /**
     * Exposed through getDate and setDate rather than under its own name.
     */
    public long dateId;
    public String start;
    public boolean passed;
    public int programId;
    public int dayIndex;

    /**
     * Fields not set here keep Java defaults, so name and start are null; writeString and
     * readString carry null through a parcel.
     */
    public HistoryItem() {
        this.duration = 0;
        this.calories = 0;
    }

    /**
     * Reads the fields in the order writeToParcel writes them, date included.
     */
    public HistoryItem(Parcel in) {
        id = in.readInt();
        startTime = in.readLong();
        endTime = in.readLong();
        name = in.readString();
        calories = in.readInt();
        duration = in.readInt();
        start = in.readString();
        passed = in.readByte() != 0;
        programId = in.readInt();
        dayIndex = in.readInt();
        dateId = in.readLong();
    }


    /**
     * Negative amounts are ignored and each call adds at most 3000, e.g. 4500 adds 3000. The
     * running total has no cap, so four calls of 3000 store 12000 while getDuration reports 10000.
     */
    public void addDurationTime(int addDuration) {
        if (addDuration < 0) {
            return;
        }
        if (addDuration > 3000) {
            addDuration = 3000;
        }
        duration += addDuration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Clamps on read only: -20 gives 0 and 6200 gives 5000, while the field keeps its raw value.
     */
    public int getCalories() {
        if (calories < 0) return 0;
        if (calories > 5000) {
            return 5000;
        }
        return calories;
    }

    public long getDate() {
        return dateId;
    }

    public int getDayIndex() {
        return dayIndex;
    }

    public int getDuration() {
        if (duration < 0) {
            return 0;
        }
        if (duration > 10000) {
            return 10000;
        }
        return duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getProgramId() {
        return programId;
    }

    /**
     * Computed from the timestamps, independently of duration: endTime minus startTime is divided
     * by 1000 with integer division, so a start of 1000 and an end of 91500 give 90.
     */
    public int getRealDuration() {
        return (int) ((endTime - startTime) / 1000);
    }

    public String getStart() {
        return start;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isPassed() {
        return passed;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setDate(long date) {
        this.dateId = date;
    }

    public void setDayIndex(int dayIndex) {
        this.dayIndex = dayIndex;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassed(boolean passed) {
        this.passed = passed;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(name);
        dest.writeInt(calories);
        dest.writeInt(duration);
        dest.writeString(start);
        dest.writeByte((byte) (passed ? 1 : 0));
        dest.writeInt(programId);
        dest.writeInt(dayIndex);
        // dateId goes last, matching the last read in the Parcel constructor.
        dest.writeLong(dateId);
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a parcel, which it does through
     * the Parcel constructor.
     */
    public static final Creator<HistoryItem> CREATOR = new Creator<HistoryItem>() {
        @Override
        public HistoryItem createFromParcel(Parcel in) {
            return new HistoryItem(in);
        }

        @Override
        public HistoryItem[] newArray(int size) {
            return new HistoryItem[size];
        }
    };
}
