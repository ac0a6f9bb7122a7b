/*
 * Shows the current week's days, marked from recorded workout history, and a list of training
 * programs read from a language-specific JSON asset. onViewCreated creates the view model and
 * preferences and then calls refreshGoals. onResume, and a successful return from SetGoalActivity
 * under request code 999, call it again. refreshGoals finds the start of the week from the saved
 * first-day preference, builds the day adapter, observes the history rows for that seven-day range
 * and reloads the program list.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import adapter.DayGoalAdapter;
import adapter.GoalAdapter;
import adapter.GoalListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.SetGoalActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.history.HistoryActivity;
import com.talnotec.increase.height.heightincrease.customui.SpanningLinearLayoutManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.data.PlanDataLoader;
import app.data.UserPrefs;

import listener.GoalRowClickListener;
import callbacks.DayListener;
import callback.WeekGoalObserver;
import com.talnotec.increase.height.heightincrease.model.Plan;
import views.WeightViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeekGoalFragment extends Fragment implements DayListener, GoalListener {
    public static final int ZERO_INT = 0;
    public WeightViewModel goalViewModel;
    public DayGoalAdapter weekAdapter;
    public GoalAdapter programAdapter;
    public UserPrefs settings;
    private LiveData weekHistory;

    /**
     * Indexed by the saved "FIRST_DAY_OF_WEEK" preference, which defaults to 0 and so to the first
     * entry.
     */
    public int[] dayOrder = {
            Calendar.MONDAY,
            Calendar.SATURDAY,
            Calendar.SUNDAY,
            Calendar.TUESDAY,
            Calendar.WEDNESDAY,
            Calendar.THURSDAY,
            Calendar.FRIDAY
    };

    @BindView(R.id.txt_goal_progress)
    public TextView tvGoalProgress;
    @BindView(R.id.rc_week_goal)
    public RecyclerView rcWeekGoal;
    @BindView(R.id.rc_program_goal)
    public RecyclerView rcProgramGoal;
    @BindView(R.id.txt_workout_n)
    public TextView mWorkouts;
    @BindView(R.id.txt_minute)
    public TextView mMinutes;
    @BindView(R.id.txt_calories)
    public TextView mCalories;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_week_goal, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // Scoped to this fragment, so the repository behind it lives as long as the fragment.
        goalViewModel = new ViewModelProvider(this).get(WeightViewModel.class);
        settings = new UserPrefs(getContext());
        refreshGoals();
    }

    /**
     * Each call builds new adapters and registers a new history observer in place of the last. It
     * runs from s0, o0, and after a successful goal change.
     */
    public void refreshGoals() {
        // init Goals
        Calendar goalCurrent = Calendar.getInstance();
        Calendar dateCurrent = Calendar.getInstance();
        List<String> timeSteps = new ArrayList<>();
        List<String> timeDays = new ArrayList<>();
        boolean[] visitedDays = new boolean[7];
        DateFormat weekDay = new SimpleDateFormat("EEE", Locale.getDefault());
        DateFormat dt = new SimpleDateFormat("dd", Locale.getDefault());
        goalCurrent.setFirstDayOfWeek(dayOrder[settings.prefs.getInt("FIRST_DAY_OF_WEEK", 0)]);
        // Finds how far back the first day of the week lies. With today Wednesday (4) and Monday
        // first (2), 2 % 7 gives diff -2. With today Sunday (1), -1 % 7 is -1 in Java, so diff is
        // 1 and becomes -(7 - 1) = -6, six days back to Monday.
        int diff = -((goalCurrent.get(Calendar.DAY_OF_WEEK) - goalCurrent.getFirstDayOfWeek()) % 7);
        diff = diff > 0 ? -(7 - diff) : diff;
        goalCurrent.add(Calendar.DATE, diff);

        int today = 0;
        // Day count since the epoch, taken from the instant in milliseconds; the history query
        // takes this value and the value seven higher.
        long startDate = TimeUnit.MILLISECONDS.toDays(goalCurrent.getTimeInMillis());
        for (int i = 0; i < 7; i++) {
            timeSteps.add(weekDay.format(goalCurrent.getTime()));
            timeDays.add(dt.format(goalCurrent.getTime()));
            // diff lies between -6 and 0, so today is always in the window. Day-of-month values
            // cannot repeat within seven consecutive days, so exactly one index matches.
            if (goalCurrent.get(Calendar.DATE) == dateCurrent.get(Calendar.DATE)) {
                today = i;
            }
            goalCurrent.add(Calendar.DATE, 1);
            visitedDays[i] = false;
        }
        weekAdapter = new DayGoalAdapter(timeSteps, timeDays, this);
        weekAdapter.today = today;
        weekAdapter.notifyItemChanged(today);
        rcWeekGoal.setAdapter(weekAdapter);
        rcWeekGoal.setLayoutManager(new SpanningLinearLayoutManager());
        // The previous history observer is removed so repeated refreshes leave only one observer
        // attached.
        if (weekHistory != null) {
            weekHistory.removeObservers(getViewLifecycleOwner());
        }
        weekHistory = goalViewModel.repository.dao.getByDayRange(startDate, startDate + 7);
        // The observer receives the week's start day and the visitedDays array used for this week.
        weekHistory.observe(getViewLifecycleOwner(), new WeekGoalObserver(this, startDate, visitedDays));
        //Program Goal
        rcWeekGoal.setOnClickListener(new GoalRowClickListener(2, this));
        programAdapter = new GoalAdapter(getContext(), this);
        rcProgramGoal.setLayoutManager(new LinearLayoutManager(getContext()));
        rcProgramGoal.setAdapter(programAdapter);
        // The divider is added only once, even though refreshGoals runs many times on the same
        // RecyclerView.
        if (rcProgramGoal.getItemDecorationCount() == 0) {
            rcProgramGoal.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL), -1);
        }
        PlanDataLoader loader = FitnessApplication.getInstance(getContext()).repository;
        List<Plan> plans = new ArrayList<>();
        try {
            // Pick the category file for the chosen language, falling back to English
            String language = loader.preferences.getLanguage();
            String fileName;
            // A language longer than two characters is cut to its first two, so "en_US" gives
            // "all_category_en.json". Otherwise the device locale's language is used.
            if (language.length() > 2) {
                fileName = "all_category_" + language.substring(0, 2) + ".json";
            } else {
                fileName = "all_category_" + Locale.getDefault().getLanguage().toLowerCase() + ".json";
            }
            // Falls back to the English file when the asset for the chosen language is missing.
            String json = loader.readAsset(!loader.assetExists(fileName) ? "all_category_en.json" : fileName);
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                Plan plan = new Plan();
                plan.type = jsonObject.getInt("type");
                plan.name = jsonObject.getString("name");
                // Entries of type 0 are skipped. Every other entry must carry all fields, or the
                // JSONException ends the loop and only the plans parsed so far are shown.
                if (plan.type != 0) {
                    plan.id = jsonObject.getInt("id");
                    plan.level = jsonObject.getInt("level");
                    plan.plan = jsonObject.getString("plan");
                    plan.image = jsonObject.getString("image");
                    plan.total = jsonObject.getInt("total");
                    plan.lock = jsonObject.getInt("lock");
                    plan.progress = loader.preferences.getPlanProgress(plan.id);
                    plans.add(plan);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        programAdapter.goals.clear();
        programAdapter.goals.addAll(plans);
        programAdapter.notifyDataSetChanged();

        //End Init Goals

    }

    @OnClick({R.id.txt_minute, R.id.ln_week})
    public void goHistory() {
        startActivity(new Intent(getActivity(), HistoryActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 is the request code setGoal uses. Any other result only logs.
        if (requestCode == 999) {
            if (resultCode == Activity.RESULT_OK) {
                refreshGoals();
            } else {
                Log.d("HAHA", "NO Change WeekGOAL!!");
            }
        }
    }

    @OnClick(R.id.txt_set_goal)
    public void setGoal() {
        Intent i = new Intent(getActivity(), SetGoalActivity.class);
        startActivityForResult(i, 999);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshGoals();
    }
}
