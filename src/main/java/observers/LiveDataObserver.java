/*
 * Rebuilds the history screen from each value its LiveData delivers, which is either a month's
 * list of day groups or a single day group. Groups are sorted newest first. Each day that has
 * sessions becomes one adapter section, with its sessions also newest first. The empty-state text
 * shows when no section was added. Only a list value redraws the calendar's decorators, marking
 * the days that got a section.
 */
package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import adapter.HistoryAdapter;

import app.ui.WeekendHighlighter;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.talnotec.increase.height.heightincrease.activity.ui.history.HistoryActivity;
import com.talnotec.increase.height.heightincrease.model.HistoryItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import model.HistoryGroup;

import org.threeten.bp.LocalDate;

/**
 * Observer of the history database for HistoryActivity (index 2). A list of days (a month) refills
 * the session list and the calendar marks; one day (a selected date, or null when it has no
 * sessions) refills only the session list.
 */
public final class LiveDataObserver implements Observer<Object> {
    public final int index;
    public final Object target;

    public LiveDataObserver(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        // Only index 2 has a handler here; any other index ignores the value.
        if (index != 2) {
            return;
        }
        HistoryActivity activity = (HistoryActivity) target;
        // The value's type picks the mode: a List is a month, anything else is one day, and null
        // leaves groups empty so the no-workout text shows.
        boolean month = value instanceof List;
        List<HistoryGroup> groups = new ArrayList<>();
        if (month) {
            groups.addAll((List<HistoryGroup>) value);
        } else if (value != null) {
            groups.add((HistoryGroup) value);
        }
        // Newest day first, and the newest session first within a day.
        Collections.sort(groups, (a, b) -> Long.compare(b.date.date, a.date.date));
        activity.mProgressHistory.setVisibility(View.GONE);
        activity.historyAdapter.removeAllSections();
        ArrayList<CalendarDay> days = new ArrayList<>();
        for (HistoryGroup group : groups) {
            // A day without sessions gets neither a section nor a calendar mark.
            if (group.items.isEmpty()) {
                continue;
            }
            List<HistoryItem> items = new ArrayList<>(group.items);
            Collections.sort(items, (a, b) -> Long.compare(b.startTime, a.startTime));
            LocalDate date = LocalDate.ofEpochDay(group.date.date);
            Calendar calendar = Calendar.getInstance();
            // Calendar counts months from 0, so LocalDate's month 3 becomes 2 here.
            calendar.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
            activity.historyAdapter.addSection(new HistoryAdapter(activity.dateFormat.format(calendar.getTime()), items));
            days.add(CalendarDay.from(date));
        }
        activity.historyAdapter.notifyDataSetChanged();
        activity.mNoWorkoutText.setVisibility(days.isEmpty() ? View.VISIBLE : View.GONE);
        if (month) {
            // Decorators are cleared first so the marks of an earlier month don't stay; the
            // weekend highlighter then goes back on before the day marks.
            activity.calendarView.removeDecorators();
            activity.calendarView.addDecorator(new WeekendHighlighter());
            activity.calendarView.addDecorator(activity.new ActivityDayDecorator(days));
        }
    }
}
