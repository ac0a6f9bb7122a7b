/*
 * Shows a month calendar of workout history above a list, loading the shown month's records from
 * the view model's DAO as LiveData. onCreate binds the views and sets up the adapter and view
 * model. It loads the current month, then calls loadMonth again on every month change, and
 * loadMonth swaps the single monthData observation. Decorators mark weekends and, through
 * ActivityDayDecorator, the days in a given set. A banner ad appears only when several settings
 * and a remote flag agree, and the options menu offers back navigation and a confirmed reset.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.history;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.UserPrefs;
import app.food.ConfirmDialogClickListener;
import app.spans.CircleBackgroundSpan;
import app.ui.WeekendHighlighter;

import ads.AdsConfig;

import banner.BannerRequest;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.talnotec.increase.height.heightincrease.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import common.DateChangedListener;

import config.RemoteConfig;

import observers.LiveDataObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDate;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import app.listeners.AdHideListenerA;
import views.WeightViewModel;

public class HistoryActivity extends AppCompatActivity {

    @BindView(R.id.calendarView)
    public MaterialCalendarView calendarView;
    @BindView(R.id.rc_history)
    public RecyclerView mHistoryRc;
    @BindView(R.id.progressBarHistory)
    public ProgressBar mProgressHistory;
    @BindView(R.id.txt_no_workout)
    public TextView mNoWorkoutText;

    public UserPrefs prefs;
    public SectionedRecyclerViewAdapter historyAdapter;
    public WeightViewModel viewModel;
    private LiveData monthData;

    public static final int DEFAULT_FLAG = 0;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // Binding has to follow setContentView, because the annotated fields are looked up among
        // the views that call just inflated.
        ButterKnife.bind(this);
        prefs = new UserPrefs(this);


        historyAdapter = new SectionedRecyclerViewAdapter();


        mHistoryRc.setNestedScrollingEnabled(false);
        mHistoryRc.setLayoutManager(new GridLayoutManager(this, 1));
        mHistoryRc.setAdapter(historyAdapter);

        // The view model is scoped to this activity, so the same instance survives configuration
        // changes.
        viewModel = new ViewModelProvider(HistoryActivity.this).get(WeightViewModel.class);
        // The empty-state text stays hidden and the spinner shows until the first month's data is
        // observed.
        mNoWorkoutText.setVisibility(View.GONE);
        mProgressHistory.setVisibility(View.VISIBLE);
        // The current month is loaded before any listener is set, so the first load does not wait
        // for a month-change event.
        loadMonth(CalendarDay.from(LocalDate.now()));

        calendarView.setOnDateChangedListener(new DateChangedListener(HistoryActivity.this));
        // Each month swipe reloads the records for the newly shown month.
        calendarView.setOnMonthChangedListener((materialCalendarView, calendarDay) -> loadMonth(calendarDay));


        calendarView.addDecorator(new WeekendHighlighter());


        AdView adView = findViewById(R.id.adView);
        // A banner is requested only when all four checks pass: ads enabled, prefs allowing ads,
        // the splash check being ok and the remote flag banner being true. Otherwise the view is
        // set to GONE so it takes no layout space.
        if (AdsConfig.isEnabled() && prefs.shouldShowAds()&&prefs.isSplashOk()&& RemoteConfig.getInstance().getBoolean("banner")) {
            BannerRequest.Builder adRequestBuilder = new BannerRequest.Builder();
            BannerRequest adRequest = new BannerRequest(adRequestBuilder);
            adView.a(adRequest);
            adView.setAdListener(new AdHideListenerA(adView));
        }else {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_history, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The toolbar home button behaves like Back.
            case android.R.id.home:
                onBackPressed();
                return true;
            // Reset needs confirmation. Cancel has no listener and just dismisses the dialog,
            // while OK hands off to ConfirmDialogClickListener.
            case R.id.action_reset:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getString(R.string.txt_alert_reset));
                builder.setNegativeButton(getString(android.R.string.cancel), null);
                builder.setPositiveButton(getString(android.R.string.ok), new ConfirmDialogClickListener(this, 1));
                builder.show();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Turns the month of dateSelect into the day numbers of its first and last day and observes
     * the DAO's records for that range. CalendarDay months run from 1 to 12 while Calendar.MONTH
     * is zero-based, hence the minus one.
     */
    public final void loadMonth(CalendarDay dateSelect) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(Calendar.YEAR, dateSelect.getYear());
        calendar.set(Calendar.MONTH, dateSelect.getMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Day numbers count whole days since the epoch in UTC. The calendar is in UTC and
        // cleared, so each day falls at midnight UTC.
        long firstDayOfMonth =TimeUnit.MILLISECONDS.toDays(calendar.getTimeInMillis());
        // Moving to the next month's first day and stepping back one day lands on this month's
        // last day whatever its length. For a 30-day month starting at day number N,
        // lastDayOfMonth is N+29, and for a leap February it is N+28.
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        long lastDayOfMonth =  TimeUnit.MILLISECONDS.toDays(calendar.getTimeInMillis());

        mProgressHistory.setVisibility(View.VISIBLE);
        // Without this, the previous month's LiveData would keep delivering its rows to the screen
        // alongside the new month's.
        if (monthData != null) {
            monthData.removeObservers(this);
        }
        monthData = viewModel.repository.dao.getByDayRange(firstDayOfMonth, lastDayOfMonth);
        monthData.observe(this, new LiveDataObserver(2,this));
    }

    /**
     * Circles each day found in the given list with the accent color. The list is copied into a
     * HashSet, so shouldDecorate, which runs per visible day, is a hash lookup and duplicate days
     * collapse.
     */
    public final class ActivityDayDecorator implements DayViewDecorator {
        public final HashSet<CalendarDay> dates;

        public ActivityDayDecorator(ArrayList<CalendarDay> DateWorkoutList) {
            dates = new HashSet<>(DateWorkoutList);
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public final void decorate(DayViewFacade materialCalendarDay) {

            // A new span is built on each decorate call, with the color read from this activity's
            // resources.
            CircleBackgroundSpan circleSpan = new CircleBackgroundSpan(HistoryActivity.this.getResources().getColor(R.color.colorAccent));
            materialCalendarDay.addSpan(circleSpan);
        }

        @Override
        public final boolean shouldDecorate(CalendarDay date) {
            return dates.contains(date);
        }
    }


    /**
     * Each time the window regains focus, for example after a dialog closes, the navigation bar is
     * hidden again in sticky immersive mode, where a swipe shows the bars only briefly.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | android.view.View.SYSTEM_UI_FLAG_IMMERSIVE
                            | android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
