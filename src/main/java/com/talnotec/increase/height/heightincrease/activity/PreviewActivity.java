package com.talnotec.increase.height.heightincrease.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.p_2;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ui.workout.WorkoutActivity;
import com.talnotec.increase.height.heightincrease.common.adapter.DemoAdapter;
import com.talnotec.increase.height.heightincrease.customui.DialogEditWorkout;
import com.talnotec.increase.height.heightincrease.model.Plan;

import java.util.ArrayList;
import java.util.Locale;

import app.ads.AdManager;
import app.ads.PreviewAdCallback;
import app.data.LocaleHelper;
import app.data.UserPrefs;
import app.listeners.PreviewToggleListener;
import app.ui.CloseListener;
import app.ui.DemoSwipeCallback;
import model.Exercise;
import preference.PreferenceHelper;
import workout.WorkoutPlan;

/**
 * The exercises of one day of a plan, with their seconds or repetitions and the day's total. In
 * edit mode rows can be reordered, removed and changed; start opens the workout on this day.
 */
public class PreviewActivity extends AppCompatActivity
        implements DemoAdapter.SelectionListener, DialogEditWorkout.WorkoutSelectedListener, CloseListener {
    public Plan plan;
    public int dayNumber;
    public WorkoutPlan workoutPlan;
    public DemoAdapter demoAdapter;
    public ItemTouchHelper touchHelper;
    public int selectedPosition;
    public TextView totalText;

    @Override
    protected void attachBaseContext(Context base) {
        String selectedLanguage = PreferenceHelper.getString(base, 0, "ST_LANGUAGE", "");
        String code = selectedLanguage.length() > 2 ? selectedLanguage.substring(0, 2) : Locale.getDefault().getLanguage();
        super.attachBaseContext(LocaleHelper.setLocale(base, code));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle extras = getIntent().getExtras();
        plan = extras.getParcelable("PLAN");
        dayNumber = extras.getInt("DAY_NUMBER", 0);
        FitnessApplication application = FitnessApplication.getInstance(this);
        ArrayList<model.WorkoutPlan> days = application.repository.loadWorkoutPlans(plan.plan);
        ArrayList exercises = application.repository.loadExercises();
        workoutPlan = new WorkoutPlan(days, dayNumber, exercises);
        setTitle(plan.type == 1 ? plan.name + " - " + getString(R.string.txt_day) + " " + (dayNumber + 1) : plan.name);

        totalText = findViewById(R.id.txt_total_preview);
        RecyclerView recyclerView = findViewById(R.id.rc_demo);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        demoAdapter = new DemoAdapter(this, this, this, workoutPlan);
        recyclerView.setAdapter(demoAdapter);
        touchHelper = new ItemTouchHelper(new DemoSwipeCallback(demoAdapter));
        touchHelper.attachToRecyclerView(recyclerView);

        CompoundButton doubleSwitch = findViewById(R.id.sw_double);
        doubleSwitch.setOnCheckedChangeListener(new PreviewToggleListener(this));
        Button start = findViewById(R.id.btn_start);
        start.setOnClickListener(v -> startWorkout());
        updateTotals();
    }

    /** Shows the number of exercises and the seconds of the timed ones. */
    public void updateTotals() {
        int seconds = 0;
        for (int i = 0; i < workoutPlan.getCount(); i++) {
            model.WorkoutPlan.ExerciseEntry entry = workoutPlan.getEntry(i);
            Exercise exercise = (Exercise) workoutPlan.exercises.get(entry.exerciseId);
            if (exercise.type.contains("s")) {
                seconds += entry.amount;
            }
        }
        totalText.setText(String.format(Locale.getDefault(), "%d %s  %d:%02d",
                workoutPlan.getCount(), getString(R.string.main_exercises), seconds / 60, seconds % 60));
    }

    /** Shows a loaded interstitial first when ads are on; the workout opens once it is closed. */
    public void startWorkout() {
        AdManager adManager = AdManager.getInstance();
        InterstitialAd ad = adManager.highInterAd != null ? adManager.highInterAd
                : adManager.mediumInterAd != null ? adManager.mediumInterAd : adManager.normalInterAd;
        UserPrefs prefs = new UserPrefs(this);
        InterAdListener listener = new InterAdListener();
        if (ad != null && prefs.shouldShowAds() && !adManager.adShowing) {
            ad.setFullScreenContentCallback(new PreviewAdCallback(adManager, listener));
            ad.show(this);
        } else {
            listener.k();
        }
    }

    public void openWorkout() {
        Intent intent = new Intent(this, WorkoutActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("PLAN", plan);
        bundle.putParcelable("PLAN_OBJECT", workoutPlan.days.get(workoutPlan.dayIndex));
        bundle.putInt("DAY_NUMBER", dayNumber);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onWorkoutSelected(model.WorkoutPlan.ExerciseEntry exercise) {
        model.WorkoutPlan.ExerciseEntry entry = workoutPlan.getEntry(selectedPosition);
        entry.amount = exercise.amount;
        demoAdapter.notifyItemChanged(selectedPosition);
        updateTotals();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder holder) {
        touchHelper.startDrag(holder);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_preview, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.action_edit) {
            demoAdapter.editMode = !demoAdapter.editMode;
            demoAdapter.notifyDataSetChanged();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Opens the workout once the interstitial is gone, or at once when none was shown. */
    public class InterAdListener extends p_2 {
        @Override
        public void k() {
            openWorkout();
        }
    }
}
