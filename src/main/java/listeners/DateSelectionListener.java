/*
 * Each day picked on HistoryFragment's calendar shows the progress indicator and moves one
 * LiveData subscription from the previous day's DAO query to the new day's; HistoryObserver
 * renders what arrives.
 */
package listeners;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.talnotec.increase.height.heightincrease.activity.ui.history.HistoryFragment;

import common.HistoryObserver;

/**
 * Shows the sessions of the day picked on HistoryFragment's calendar.
 */
public final class DateSelectionListener implements OnDateSelectedListener {
    public final HistoryFragment fragment;
    /**
     * The LiveData of the day being watched, kept so its observers can be removed on the next
     * pick; null before the first pick.
     */
    private LiveData mObservedDay;

    public DateSelectionListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // The selected flag is never checked, so deselecting a day also reloads that day.
        fragment.mProgressHistory.setVisibility(View.VISIBLE);
        if (mObservedDay != null) {
            // Drops every observer the view lifecycle owner has on the old day, so a late result
            // for that day cannot overwrite the new one.
            mObservedDay.removeObservers(fragment.getViewLifecycleOwner());
        }
        // The query key is the picked day counted in days since the epoch, through
        // LocalDate.toEpochDay.
        mObservedDay = fragment.viewModel.repository.dao.observeById(date.getDate().toEpochDay());
        mObservedDay.observe(fragment.getViewLifecycleOwner(), new HistoryObserver(fragment));
    }
}
