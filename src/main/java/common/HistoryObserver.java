package common;

import android.view.View;

import androidx.lifecycle.Observer;

import adapter.HistoryAdapter;

import app.ui.WeekendHighlighter;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.talnotec.increase.height.heightincrease.activity.ui.history.HistoryFragment;
import com.talnotec.increase.height.heightincrease.model.HistoryItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import model.HistoryGroup;

import org.threeten.bp.LocalDate;

/**
 * Observer of the history database for HistoryFragment. A list of days (a month) refills the
 * session list and the calendar marks; one day (a selected date, or null when it has no sessions)
 * refills only the session list.
 */
public final class HistoryObserver implements Observer<Object> {
    public final HistoryFragment fragment;

    public HistoryObserver(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // Observed with the activity as owner, so the fragment's views may be gone already.
        if (fragment.getView() == null) {
            return;
        }
        boolean month = value instanceof List;
        List<HistoryGroup> groups = new ArrayList<>();
        if (month) {
            groups.addAll((List<HistoryGroup>) value);
        } else if (value != null) {
            groups.add((HistoryGroup) value);
        }
        // Newest day first, and the newest session first within a day.
        Collections.sort(groups, (a, b) -> Long.compare(b.date.date, a.date.date));
        fragment.mProgressHistory.setVisibility(View.GONE);
        fragment.historyAdapter.removeAllSections();
        ArrayList<CalendarDay> days = new ArrayList<>();
        for (HistoryGroup group : groups) {
            if (group.items.isEmpty()) {
                continue;
            }
            List<HistoryItem> items = new ArrayList<>(group.items);
            Collections.sort(items, (a, b) -> Long.compare(b.startTime, a.startTime));
            LocalDate date = LocalDate.ofEpochDay(group.date.date);
            Calendar calendar = Calendar.getInstance();
            calendar.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
            fragment.historyAdapter.addSection(new HistoryAdapter(fragment.dateFormat.format(calendar.getTime()), items));
            days.add(CalendarDay.from(date));
        }
        fragment.historyAdapter.notifyDataSetChanged();
        fragment.mNoWorkoutText.setVisibility(days.isEmpty() ? View.VISIBLE : View.GONE);
        if (month) {
            fragment.calendarView.removeDecorators();
            fragment.calendarView.addDecorator(new WeekendHighlighter());
            fragment.calendarView.addDecorator(fragment.new FragmentDayDecorator(days));
        }
    }
}
