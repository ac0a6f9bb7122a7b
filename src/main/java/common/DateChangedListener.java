/*
 * Calendar date listener for HistoryActivity. On each selection it shows the progress indicator
 * and switches observation to that day's history data, keyed by epoch day. A LiveDataObserver
 * built with 2 and the activity receives the data.
 */
package common;

import android.view.View;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.talnotec.increase.height.heightincrease.activity.ui.history.HistoryActivity;

import androidx.lifecycle.LiveData;

import observers.LiveDataObserver;

/**
 * Shows the sessions of the day picked on HistoryActivity's calendar.
 */
public final class DateChangedListener implements OnDateSelectedListener {
    public final HistoryActivity activity;
    /**
     * The LiveData of the day being watched, kept so the previous day's query can be dropped.
     */
    private LiveData currentData;

    public DateChangedListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        activity.mProgressHistory.setVisibility(View.VISIBLE);
        // Removing the old observers first stops an earlier day's result from replacing the new
        // day's list. This removes every observer the activity owns on that LiveData.
        if (currentData != null) {
            currentData.removeObservers(activity);
        }
        // The day's key is its epoch-day number, the count of days since the start of 1970.
        currentData = activity.viewModel.repository.dao.observeById(date.getDate().toEpochDay());
        currentData.observe(activity, new LiveDataObserver(2, activity));
    }
}
