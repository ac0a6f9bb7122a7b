package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.talnotec.increase.height.heightincrease.activity.SetGoalActivity;

/** Keeps the picked first day of the week (its position in the spinner) in the activity. */
public final class FirstDayOfWeekListener implements AdapterView.OnItemSelectedListener {
    public final SetGoalActivity activity;

    public FirstDayOfWeekListener(SetGoalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.firstDayOfWeek = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
