/*
 * Opens one day of the week screen from a dialog: each instance is bound to a fixed day number,
 * and a click dismisses the dialog before calling WeekActivity.openDay with that day.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.talnotec.increase.height.heightincrease.activity.WeekActivity;

public final class WeekDaySelectListener implements View.OnClickListener {
    public final WeekActivity activity;
    public final AlertDialog dialog;
    public final int day;

    public WeekDaySelectListener(WeekActivity activity, AlertDialog dialog, int day) {
        this.activity = activity;
        this.dialog = dialog;
        this.day = day;
    }

    @Override
    public void onClick(View v) {
        WeekActivity weekActivity = activity;
        AlertDialog dialog1 = dialog;
        int day1 = day;
        dialog1.dismiss();
        weekActivity.openDay(day1);
    }
}
