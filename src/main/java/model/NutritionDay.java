package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One day of the nutrition plan, a row of nutrition_history: the day (whole days since the epoch),
 * the chosen food ids as a comma list, and its status (1 done). The history lists them newest day
 * first.
 */
public class NutritionDay implements Parcelable {
    public int id;
    public int date;
    public String nutritionPlan = "";
    public int status;

    public NutritionDay() {
    }

    public NutritionDay(int date) {
        this.date = date;
    }

    public int getFoodCount() {
        if (nutritionPlan == null || nutritionPlan.trim().isEmpty()) {
            return 0;
        }
        return nutritionPlan.split(",").length;
    }

    protected NutritionDay(Parcel in) {
        id = in.readInt();
        date = in.readInt();
        nutritionPlan = in.readString();
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(date);
        dest.writeString(nutritionPlan);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NutritionDay> CREATOR = new Creator<NutritionDay>() {
        @Override
        public NutritionDay createFromParcel(Parcel in) {
            return new NutritionDay(in);
        }

        @Override
        public NutritionDay[] newArray(int size) {
            return new NutritionDay[size];
        }
    };
}
