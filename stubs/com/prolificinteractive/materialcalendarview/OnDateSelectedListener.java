// Stands in for com.prolificinteractive.materialcalendarview.OnDateSelectedListener (material-calendarview 2.x, not served).
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
