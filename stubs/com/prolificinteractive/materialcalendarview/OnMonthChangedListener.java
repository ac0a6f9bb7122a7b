// Stands in for com.prolificinteractive.materialcalendarview.OnMonthChangedListener (material-calendarview 2.x, not served).
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
