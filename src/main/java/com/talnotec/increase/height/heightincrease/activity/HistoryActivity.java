/*
 * Builds a monthly workout history. onCreate loads every record from "workout.db" and reverses
 * their order, setupCalendar marks each day that has a record, and setupLists shows the current
 * month's records with total duration and calories. getWorkoutsForMonth filters records to one
 * month and, as side effects, sets the month label and the totalDuration and totalCalories fields,
 * so its callers format the totals only after calling it. workouts must be loaded before
 * setupCalendar and setupLists, which both iterate it.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.core.LocaleHelper;
import com.talnotec.increase.height.heightincrease.core.PlanStore;
import com.talnotec.increase.height.heightincrease.core.UserPrefs;
import com.talnotec.increase.height.heightincrease.core.WorkoutDatabase;
import com.talnotec.increase.height.heightincrease.model.HistoryWorkoutObject;
import com.talnotec.increase.height.heightincrease.model.Plan;
import com.talnotec.increase.height.heightincrease.model.WorkoutHistoryRecord;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class HistoryActivity extends AppCompatActivity {

    MaterialCalendarView calendarView;
    WorkoutDatabase workoutDb;
    /**
     * Filled once in onCreate and then reversed, so the calendar and every month list walk it in
     * the opposite order to getAllWorkouts.
     */
    List<WorkoutHistoryRecord> workouts;
    TextView durationText;
    TextView monthText;
    TextView caloriesText;
    HistoryAdapter adapter;
    RecyclerView historyList;
    /**
     * Rebuilt by each getWorkoutsForMonth call. Duration is shown as minutes and seconds by
     * dividing by 60, and calories as kcal by dividing by 1000.
     */
    int totalDuration;
    int totalCalories;
    List<Plan> plans;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault());
    private SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
    /**
     * Receives seconds multiplied by 1000, so a duration of 125 formats as "02:05".
     */
    private SimpleDateFormat durationFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());

    AdView adView;
    UserPrefs dataHelper;

    /**
     * Needs historyList, the text views and workouts, all set in onCreate first. It starts on the
     * current month, and the totals lines must follow getWorkoutsForMonth, which fills them.
     */
    @SuppressLint("DefaultLocale")
    private void setupLists() {
        PlanStore planStore = new PlanStore(this);
        plans = planStore.getPlans();
        adapter = new HistoryAdapter();
        historyList.setAdapter(adapter);
        historyList.setLayoutManager(new GridLayoutManager(this, 1));
        DividerItemDecoration itemDecorator = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(getResources().getDrawable(R.drawable.custom_divider));
        historyList.a(itemDecorator);
        historyList.setNestedScrollingEnabled(false);

        Calendar today = Calendar.getInstance();
        List<WorkoutHistoryRecord> records = getWorkoutsForMonth(today.get(Calendar.MONTH), today.get(Calendar.YEAR));

        adapter.setItems(records);
        // Minutes are not wrapped into hours, so 3725 seconds shows "62:05". Calories use float
        // division and round to whole kcal, so 45500 shows "46 kcal".
        durationText.setText(String.format("%02d:%02d", totalDuration / 60, totalDuration % 60));
        caloriesText.setText(String.format("%.0f kcal", totalCalories / 1000f));
    }

    /**
     * Each record time is parsed as epoch milliseconds and turned into a calendar day; Date counts
     * years from 1900 and months from 0, hence the +1900 and +1. The decorator's set collapses
     * several workouts on one day into a single mark.
     */
    private void setupCalendar() {
        List<CalendarDay> calendarDays = new ArrayList<>();
        for (WorkoutHistoryRecord record : workouts) {
            Date date = new Date(Long.valueOf(record.time));
            CalendarDay completedDay = CalendarDay.from(org.a.a.f.a(date.getYear() + 1900, date.getMonth() + 1, date.getDate()));
            calendarDays.add(completedDay);
        }
        CompletedDaysDecorator decorator = new CompletedDaysDecorator(calendarDays);
        calendarView.a(decorator);
        // Switching months recomputes the list and totals for the month shown. The null check
        // matters because setupCalendar runs before setupLists creates the adapter.
        calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            @SuppressLint("DefaultLocale")
            public void onMonthChanged(MaterialCalendarView calendarView, CalendarDay date) {
                List<WorkoutHistoryRecord> records = getWorkoutsForMonth(date.c(), date.b());
                if (adapter != null) {
                    adapter.setItems(records);
                }
                durationText.setText(String.format("%02d:%02d", totalDuration / 60, totalDuration % 60));
                caloriesText.setText(String.format("%.0f kcal", totalCalories / 1000f));
            }
        });
    }

    /**
     * setItems clears and copies into the adapter's own list, so later changes to the caller's
     * list do not reach the rows.
     */
    class HistoryAdapter extends RecyclerView.Adapter {
        List<WorkoutHistoryRecord> items = new ArrayList<>();

        class HistoryViewHolder extends RecyclerView.ViewHolder {
            TextView dateText;
            TextView durationText;
            TextView planText;
            TextView caloriesText;

            HistoryViewHolder(View itemView) {
                super(itemView);
                dateText = itemView.findViewById(R.id.txt_time);
                durationText = itemView.findViewById(R.id.txt_duration);
                planText = itemView.findViewById(R.id.txt_plan_name);
                caloriesText = itemView.findViewById(R.id.txt_calories);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public HistoryViewHolder inflateItem(ViewGroup viewGroup, int i) {
            View historyView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.history_item_layout, viewGroup, false);
            return new HistoryViewHolder(historyView);
        }

        @SuppressLint({"DefaultLocale", "SetTextI18n"})
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
            bindItem(((HistoryViewHolder) viewHolder), i);
        }

        /**
         * The date shown comes from the workout object's start time, not the record time used for
         * month filtering. Type 1 shows the plan name and day, type 2 the plan name alone, and
         * other types set no plan text.
         */
        @SuppressLint({"DefaultLocale", "SetTextI18n"})
        public void bindItem(HistoryViewHolder holder, final int i) {
            WorkoutHistoryRecord record = items.get(i);
            HistoryWorkoutObject workoutObject = record.getWorkoutObject();
            holder.dateText.setText(dateFormat.format(new Date(workoutObject.start)));
            holder.durationText.setText(durationFormat.format(new Date(record.duration * 1000)));
            holder.caloriesText.setText(String.format("%.0f kcal", record.calories / 1000f));
            switch (workoutObject.type) {
                case 1:
                    holder.planText.setText(workoutObject.namePlan + " - DAY " + workoutObject.day);
                    break;
                case 2:
                    holder.planText.setText(workoutObject.namePlan);
                    break;
            }
        }

        void setItems(List<WorkoutHistoryRecord> allWorkouts) {
            items.clear();
            items.addAll(allWorkouts);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return inflateItem(viewGroup, i);
        }
    }

    /**
     * month is zero-based, as in Calendar.MONTH. The range runs from local midnight on the 1st up
     * to, but excluding, the 1st of the next month; for month 11 the lenient Calendar rolls month
     * + 1 into January of the following year. Records are compared to the bounds as instants with
     * compareTo.
     */
    List<WorkoutHistoryRecord> getWorkoutsForMonth(int month, int year) {
        List<WorkoutHistoryRecord> allWorkouts = new ArrayList<>();
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, year);
        startDate.set(Calendar.MONTH, month);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);
        startDate.set(Calendar.MILLISECOND, 0);
        monthText.setText(monthFormat.format(new Date(startDate.getTimeInMillis())));
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, year);
        endDate.set(Calendar.MONTH, month + 1);
        endDate.set(Calendar.DAY_OF_MONTH, 1);
        endDate.set(Calendar.HOUR_OF_DAY, 0);
        endDate.set(Calendar.MINUTE, 0);
        endDate.set(Calendar.SECOND, 0);
        // Totals are reset on each call, so they cover only the month just requested.
        totalDuration = 0;
        totalCalories = 0;
        for (WorkoutHistoryRecord record : workouts) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.valueOf(record.time));

            if (calendar.compareTo(startDate) >= 0 && calendar.compareTo(endDate) < 0) {
                totalDuration += record.duration;
                totalCalories += record.calories;
                allWorkouts.add(record);
            }
        }

        return allWorkouts;
    }

    /**
     * Marks calendar days found in its set with the bg_finish drawable. The set is copied at
     * construction, so days added to the source collection later are not marked.
     */
    private class CompletedDaysDecorator implements DayViewDecorator {

        private final HashSet<CalendarDay> dates;

        CompletedDaysDecorator(Collection<CalendarDay> dates) {
            this.dates = new HashSet<>(dates);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return dates.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.a(getResources().getDrawable(R.drawable.bg_finish));
        }
    }

    /**
     * Uses the same language choice as in DemoActivity: a saved "pt_BR" becomes "pt", and short or
     * empty values use the device language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(newBase);
        String mLanguageCode = sharedPreferences.getString("ST_LANGUAGE", "");

        // Only codes longer than two characters are cut to their language part; anything else uses the device language
        if (!mLanguageCode.isEmpty() && mLanguageCode.length() > 2)
            mLanguageCode = mLanguageCode.substring(0, 2);
        else
            mLanguageCode = Locale.getDefault().getLanguage();

        super.attachBaseContext(LocaleHelper.setLocale(newBase, mLanguageCode));
    }

    /**
     * Creates its own UserPrefs, since nothing earlier in this activity does. The banner stays
     * hidden unless both ad flags are on, and the listener override makes it visible.
     */
    void loadAd() {
        dataHelper = new UserPrefs(this);
        adView = findViewById(R.id.adView);

        adView.setVisibility(View.GONE);

        if (dataHelper.isAdsEnabled() && dataHelper.isBannerAdsEnabled()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void a() {
                    super.a();
                    adView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Views must be found before any loading, because getWorkoutsForMonth writes monthText.
     * Records are loaded and reversed before setupCalendar and setupLists read them, and
     * setupCalendar runs first, so the adapter is still null at that point.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        calendarView = findViewById(R.id.calendarView);
        historyList = findViewById(R.id.rc_history);
        historyList.setNestedScrollingEnabled(false);
        monthText = findViewById(R.id.txt_month);
        durationText = findViewById(R.id.txt_duration);
        caloriesText = findViewById(R.id.txt_calories);
        workoutDb = WorkoutDatabase.getInstance(this, "workout.db");
        workouts = workoutDb.getAllWorkouts();
        Collections.reverse(workouts);
        setupCalendar();
        setupLists();
        loadAd();
    }
}
