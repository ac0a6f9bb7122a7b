// Stands in for com.prolificinteractive.materialcalendarview.MaterialCalendarView (material-calendarview 2.x; the
// served 1.4.x needs the old support library). A month grid with previous/next arrows, day selection and day
// decorators (background drawable and text spans).
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final TextView title;
    private final TextView buttonPast;
    private final TextView buttonFuture;
    private final LinearLayout grid;
    private LocalDate currentMonth;
    private CalendarDay selectedDate;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    /**
     * Styling attributes in attrs are not read in this stub, unlike material-calendarview, which
     * reads its mcv_ attributes.
     */
    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        buttonPast = arrow(context, "<", "previous");
        buttonFuture = arrow(context, ">", "next");
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        header.addView(buttonPast);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(buttonFuture);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout weekDays = new LinearLayout(context);
        // The weekday headers, like the lead cells in render, always start on Sunday in this stub,
        // unlike material-calendarview, whose first day of the week follows the default locale
        // unless set.
        for (int i = 0; i < 7; i++) {
            TextView name = cell(context);
            name.setText(DayOfWeek.SUNDAY.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            weekDays.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        buttonPast.setOnClickListener(v -> goToPrevious());
        buttonFuture.setOnClickListener(v -> goToNext());
        currentMonth = LocalDate.now().withDayOfMonth(1);
        render();
    }

    private static TextView arrow(Context context, String text, String description) {
        TextView view = cell(context);
        view.setText(text);
        view.setContentDescription(description);
        view.setPadding(32, 16, 32, 16);
        return view;
    }

    private static TextView cell(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 16, 0, 32);
        return view;
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        this.monthListener = listener;
    }

    public void addDecorator(DayViewDecorator decorator) {
        if (decorator == null) {
            return;
        }
        decorators.add(decorator);
        render();
    }

    public void removeDecorators() {
        decorators.clear();
        render();
    }

    public void setCurrentDate(CalendarDay day) {
        if (day == null) {
            return;
        }
        LocalDate month = day.getDate().withDayOfMonth(1);
        if (!month.equals(currentMonth)) {
            currentMonth = month;
            render();
            if (monthListener != null) {
                monthListener.onMonthChanged(this, CalendarDay.from(currentMonth));
            }
        }
    }

    public void goToPrevious() {
        setCurrentDate(CalendarDay.from(currentMonth.minusMonths(1)));
    }

    public void goToNext() {
        setCurrentDate(CalendarDay.from(currentMonth.plusMonths(1)));
    }

    public void setSelectedDate(CalendarDay day) {
        selectedDate = day;
        render();
    }

    private void onDayClicked(CalendarDay day) {
        setSelectedDate(day);
        if (dateListener != null) {
            dateListener.onDateSelected(this, day, true);
        }
    }

    private void render() {
        title.setText(currentMonth.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + currentMonth.getYear());
        grid.removeAllViews();
        int lead = currentMonth.getDayOfWeek().getValue() % 7;
        int length = currentMonth.lengthOfMonth();
        LinearLayout row = null;
        for (int i = 0; i < lead + length; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                grid.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView view = cell(getContext());
            if (i >= lead) {
                bindDay(view, CalendarDay.from(currentMonth.plusDays(i - lead)));
            }
            row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        for (int i = (lead + length) % 7; i > 0 && i < 7; i++) {
            row.addView(cell(getContext()), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void bindDay(TextView view, CalendarDay day) {
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                decorator.decorate(facade);
            }
        }
        SpannableString text = new SpannableString(String.valueOf(day.getDay()));
        for (Object span : facade.getSpans()) {
            text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
        view.setTag(day);
        Drawable background = facade.getBackgroundDrawable();
        if (background != null) {
            view.setBackground(background.getConstantState() != null ? background.getConstantState().newDrawable(getResources()) : background);
        }
        // A selected day shows only as bold blue text in this stub, unlike material-calendarview,
        // which draws a selection circle behind the day.
        boolean selected = day.equals(selectedDate);
        view.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        view.setTextColor(selected ? Color.parseColor("#0790FD") : Color.DKGRAY);
        view.setOnClickListener(v -> onDayClicked(day));
    }
}
