/*
 * Fragment form of the workout history screen: a month calendar and a list, with the shown month's
 * records observed from the view model's DAO. Views are bound in onCreateView and unbound in
 * onDestroyView. onViewCreated sets up the adapter, view model and listeners and loads the current
 * month, and each month change calls loadMonth again, which replaces the single monthData
 * observation. Observations follow the view's lifecycle, and FragmentDayDecorator circles the days
 * in a given set using the context saved in onCreate.
 */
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.spans.CircleBackgroundSpan;
import app.ui.WeekendHighlighter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import analytics.AnalyticsHelper;
import common.HistoryObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import listeners.DateSelectionListener;
import org.threeten.bp.LocalDate;
import views.WeightViewModel;

public class HistoryFragment extends Fragment {

    @BindView(R.id.calendarView)
    public MaterialCalendarView calendarView;
    @BindView(R.id.rc_history)
    public RecyclerView mHistoryRc;
    @BindView(R.id.progressBarHistory)
    public ProgressBar mProgressHistory;
    @BindView(R.id.txt_no_workout)
    public TextView mNoWorkoutText;

    public Context context;
    public SectionedRecyclerViewAdapter historyAdapter;
    public WeightViewModel viewModel;
    private Unbinder unbinder;
    private LiveData monthData;

    public static final int DEFAULT_FLAG = 0;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the host activity's title as soon as this fragment is created.
        requireActivity().setTitle(R.string.mn_history);
        // Saved for FragmentDayDecorator, which reads the accent color through it.
        context = requireContext();

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        // The Unbinder is kept so that onDestroyView can release the bound widgets.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the widget fields so the fragment holds no views of a destroyed layout while it
        // lives on, for example on the back stack. The next onCreateView binds them afresh.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        historyAdapter = new SectionedRecyclerViewAdapter();
        mHistoryRc.setNestedScrollingEnabled(false);
        // This analytics event is logged each time the view is created, not once per fragment.
        AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(requireContext()), "scr_history_fr");
        requireContext();
        mHistoryRc.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        mHistoryRc.setAdapter(historyAdapter);

        // The view model is scoped to this fragment rather than to its host activity.
        viewModel = new ViewModelProvider(this).get(WeightViewModel.class);
        mNoWorkoutText.setVisibility(View.GONE);
        mProgressHistory.setVisibility(View.VISIBLE);
        // The current month is loaded before the calendar listeners are attached.
        loadMonth(CalendarDay.from(LocalDate.now()));

        calendarView.setOnDateChangedListener(new DateSelectionListener(this));
        // Each month swipe reloads the records for the newly shown month.
        calendarView.setOnMonthChangedListener((materialCalendarView, calendarDay) -> loadMonth(calendarDay));
        calendarView.addDecorator(new WeekendHighlighter());
    }

    /**
     * Computes the UTC day numbers of the month's first and last day. CalendarDay months are
     * 1-based, hence the minus one for Calendar.MONTH, and the last day is the next month's first
     * day minus one. A 31-day month starting at day number N therefore ends at N+30.
     */
    public final void loadMonth(CalendarDay dateSelect) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(Calendar.YEAR, dateSelect.getYear());
        calendar.set(Calendar.MONTH, dateSelect.getMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        long firstDayOfMonth =TimeUnit.MILLISECONDS.toDays(calendar.getTimeInMillis());
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        long lastDayOfMonth =  TimeUnit.MILLISECONDS.toDays(calendar.getTimeInMillis());
        mProgressHistory.setVisibility(View.VISIBLE);
        if (monthData != null) {
            // Removing by the view lifecycle owner matches how the observe call below registers.
            // This stops the old month's observer before the new query is watched.
            monthData.removeObservers(getViewLifecycleOwner());
        }
        monthData = viewModel.repository.dao.getByDayRange(firstDayOfMonth, lastDayOfMonth);
        // Tying the observer to the view lifecycle stops deliveries once the view is destroyed,
        // even though the fragment itself may remain.
        monthData.observe(getViewLifecycleOwner(), new HistoryObserver(this));
    }



    /**
     * Circles each day found in the given list. The HashSet copy makes the per-day shouldDecorate
     * check a hash lookup and merges duplicate days.
     */
    public final class FragmentDayDecorator implements DayViewDecorator {
        public final HashSet<CalendarDay> dates;

        public FragmentDayDecorator(ArrayList<CalendarDay> DateWorkoutList) {
            dates = new HashSet<>(DateWorkoutList);
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public final void decorate(DayViewFacade materialCalendarDay) {

            // The accent color comes from the context saved in onCreate, and a new span is built
            // for each decorate call.
            CircleBackgroundSpan circleSpan = new CircleBackgroundSpan(context.getResources().getColor(R.color.colorAccent));
            materialCalendarDay.addSpan(circleSpan);
        }

        @Override
        public final boolean shouldDecorate(CalendarDay date) {
            return dates.contains(date);
        }
    }

}
