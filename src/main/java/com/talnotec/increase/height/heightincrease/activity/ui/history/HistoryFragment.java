package com.talnotec.increase.height.heightincrease.activity.ui.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.spans.CircleBackgroundSpan;
import app.ui.WeekendHighlighter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import common.AnalyticsHelper;
import common.HistoryObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import calendar.CalendarDate;
import calendar.DateDecorator;
import calendar.DateFacade;

import adapters.HistoryAdapter;
import listeners.DateSelectionListener;
import time.LocalDay;
import views.WeightViewModel;

/**
 * Fragment form of the history screen, with the same month loading and day marking. Its view model
 * is scoped to the fragment.
 */
public class HistoryFragment extends Fragment {

    @BindView
    public MaterialCalendarView calendarView;
    @BindView
    public RecyclerView mHistoryRc;
    @BindView
    public ProgressBar mProgressHistory;
    @BindView
    public TextView mNoWorkoutText;

    public Context context;
    public HistoryAdapter historyAdapter;
    public WeightViewModel viewModel;

    public static final int DEFAULT_FLAG = 0;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

    @Override
    public final void d0(Bundle savedInstanceState) {
        super.d0(savedInstanceState);
        H().setTitle(R.string.mn_history);
        // Kept for FragmentDayDecorator, which reads the accent color from it, so decorating
        // depends on this having run.
        context = J();

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        // Fields are bound from this view. The setup in s0 reads them.
        ButterKnife.a(view, this);
        return view;
    }

    @Override
    public final void s0(Bundle savedInstanceState, View view) {
        historyAdapter = new HistoryAdapter();
        mHistoryRc.setNestedScrollingEnabled(false);
        AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(J()), "scr_history_fr");
        J();
        mHistoryRc.setLayoutManager(new GridLayoutManager(1));
        mHistoryRc.setAdapter(historyAdapter);

        // Scoped to this fragment, so it is separate from a view model obtained with the activity
        // as owner.
        viewModel = new ViewModelProvider(this).get(WeightViewModel.class);
        mNoWorkoutText.setVisibility(View.GONE);
        mProgressHistory.setVisibility(View.VISIBLE);
        // Loads the current month first. Later months load from the listener set below.
        loadMonth(CalendarDate.from(LocalDay.now()));

        calendarView.setOnDateChangedListener(new DateSelectionListener(this));
        calendarView.setOnMonthChangedListener((materialCalendarView, calendarDay) -> loadMonth(calendarDay));
        calendarView.a(new WeekendHighlighter());
    }

    /**
     * Same range as HistoryActivity.loadMonth: first to last day of the month as UTC day counts,
     * e.g. the 1st to the 30th for month 4.
     */
    public final void loadMonth(CalendarDate dateSelect) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, dateSelect.date.year);
        calendar.set(Calendar.MONTH, dateSelect.date.month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        long firstDayOfMonth =TimeUnit.MILLISECONDS.toDays(calendar.getTimeInMillis());
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        long lastDayOfMonth =  TimeUnit.MILLISECONDS.toDays(calendar.getTimeInMillis());
        mProgressHistory.setVisibility(View.VISIBLE);
        viewModel.repository.dao.getByDayRange(firstDayOfMonth, lastDayOfMonth).observe(H(), new HistoryObserver(this));
    }



    public final class FragmentDayDecorator implements DateDecorator {
        public final HashSet<CalendarDate> dates;

        public FragmentDayDecorator(ArrayList<CalendarDate> DateWorkoutList) {
            // Set lookup per day cell. Duplicates collapse, and matching uses CalendarDate
            // equality.
            dates = new HashSet<>(DateWorkoutList);
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public final void decorate(DateFacade materialCalendarDay) {

            CircleBackgroundSpan circleSpan = new CircleBackgroundSpan(context.getResources().getColor(R.color.colorAccent));
            // Without a span list the day is left unmarked.
            if (materialCalendarDay.spans != null) {
                materialCalendarDay.spans.add(new DateFacade.Span(circleSpan));
                materialCalendarDay.decorated = true;
            }
        }

        @Override
        public final boolean shouldDecorate(CalendarDate date) {
            return dates.contains(date);
        }
    }

}
