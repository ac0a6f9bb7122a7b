/*
 * Writes the time chosen in a TimePickerDialog to the LogMealActivity's time field and to its
 * meal's time, so the screen and the stored value match.
 */
package app.food;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    public final LogMealActivity activity;

    @Override
    public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        // Two-digit padding turns 7 and 5 into "07:05".
        String time = String.format("%02d:%02d", Integer.valueOf(hourOfDay), Integer.valueOf(minute));
        this.activity.mTimeLogMeal.setText(time);
        this.activity.meal.time = time;
    }

    public TimePickerListener(LogMealActivity activity) {
        this.activity = activity;
    }
}
