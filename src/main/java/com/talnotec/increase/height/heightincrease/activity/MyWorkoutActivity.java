/*
 * Lists the user's custom workouts from the shared WorkoutDatabase2 store and lets the user add
 * one through a dialog with a name field and a number picker. onCreate binds views with
 * ButterKnife and sets up the store, prefs and an optional banner ad. It then calls loadWorkouts,
 * which rebuilds the adapter and shows either the list or an example view, depending on whether
 * any workouts exist. The example view and the add button both open the dialog, whose show
 * listener receives the activity. onResume reloads the list only when needsRefresh has been set.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import ads.AdsConfig;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.common.adapter.MyWorkoutAdapter;

import config.RemoteConfig;

import app.data.LocaleHelper;
import app.data.PlanDataLoader;
import app.data.UserPrefs;
import app.data.WorkoutDatabase2;

import java.util.ArrayList;
import java.util.Locale;

import app.listeners.AdHideListenerC;
import listeners.ConfirmClickListener;
import listeners.WorkoutDialogListener;

import preference.PreferenceHelper;

import workout.WorkoutBuilder;

@SuppressLint("NonConstantResourceId")
public class MyWorkoutActivity extends AppCompatActivity implements MyWorkoutAdapter.WorkoutListener {
    public static final int DEFAULT_INDEX = 0;
    public MyWorkoutAdapter adapter;
    public PlanDataLoader appData;
    @BindView(R.id.rc_my_workout)
    public RecyclerView mRcWorkout;
    @BindView(R.id.ln_my_workout_example)
    public View mWorkoutExample;
    /**
     * Set to request a reload on the next onResume; it is cleared before that reload runs.
     */
    public boolean needsRefresh = false;
    public UserPrefs prefs;
    public WorkoutBuilder workoutHelper;
    public WorkoutDatabase2 workoutStore;

    /**
     * Builds a new adapter on every call, so each reload starts from an empty adapter and the
     * recycler is handed the new instance below.
     */
    public final void loadWorkouts() {
        this.adapter = new MyWorkoutAdapter();
        ArrayList data = this.workoutStore.getCustomWorkouts();
        // With no custom workouts the list is hidden and the example view is shown in its place;
        // with at least one workout it is the other way round.
        if (data.isEmpty()) {
            this.mRcWorkout.setVisibility(View.GONE);
            this.mWorkoutExample.setVisibility(View.VISIBLE);
        } else {
            this.mRcWorkout.setVisibility(View.VISIBLE);
            this.mWorkoutExample.setVisibility(View.GONE);
        }
        MyWorkoutAdapter adapter = this.adapter;
        adapter.workouts.clear();
        adapter.workouts.addAll(data);
        adapter.notifyDataSetChanged();
        // The activity registers itself as the WorkoutListener on each rebuild, because the new
        // adapter starts with no listener.
        this.adapter.listener = this;
        this.mRcWorkout.setLayoutManager(new GridLayoutManager(this, 1));
        this.mRcWorkout.setAdapter(this.adapter);
        // The recycler keeps its decorations across reloads, so the divider is added only the
        // first time. Without this check, each reload would stack another divider.
        if (this.mRcWorkout.getItemDecorationCount() == 0) {
            this.mRcWorkout.addItemDecoration(new DividerItemDecoration(this, 1), -1);
        }
    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int i = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = i;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        String language = PreferenceHelper.getString(newBase, 0, "ST_LANGUAGE", "");
        super.attachBaseContext(LocaleHelper.setLocale(newBase, (language.isEmpty() || language.length() <= 2) ? Locale.getDefault().getLanguage() : language.substring(0, 2)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_workout);
        getWindow().getDecorView().setSystemUiVisibility(2);
        // Binding must come before loadWorkouts, which uses mRcWorkout and mWorkoutExample as
        // filled in by ButterKnife.
        ButterKnife.bind(this);
        setTitle(getString(R.string.txt_my_custom_workout));
        this.prefs = new UserPrefs(this);
        this.workoutHelper = new WorkoutBuilder();
        this.appData = ((FitnessApplication) getApplicationContext()).repository;
        // Creates the shared store lazily on first use; later calls reuse the same instance.
        if (WorkoutDatabase2.instance == null) {
            WorkoutDatabase2.instance = new WorkoutDatabase2(this);
        }
        this.workoutStore = WorkoutDatabase2.instance;
        FirebaseAnalytics.getInstance(this).a(new Bundle(), "scr_my_workout");
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Same four ad conditions as the meal screen. When any of them fails, the ad view's
        // visibility is set and no ad is requested.
        if (AdsConfig.isEnabled() && this.prefs.shouldShowAds() && this.prefs.isSplashOk() && RemoteConfig.getInstance().getBoolean("banner")) {
            r5.e.a_2 builder = new r5.e.a_2();
            mAdView.a(new r5.e(builder));
            mAdView.setAdListener(new AdHideListenerC(mAdView));
        } else {
            mAdView.setVisibility(8);
        }
        // Runs last, after the views are bound and the store exists.
        loadWorkouts();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one request produces exactly one reload.
        if (this.needsRefresh) {
            this.needsRefresh = false;
            loadWorkouts();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Keep the navigation bar hidden in sticky immersive mode
            getWindow().getDecorView().setSystemUiVisibility(6146);
        }
    }

    /**
     * ButterKnife binds this to both the example view and the add button, so either one opens the
     * dialog.
     */
    @OnClick({R.id.ln_my_workout_example, R.id.fb_add})
    public void showAlertAdd() {
        FirebaseAnalytics.getInstance(this).a(new Bundle(), "add_scr_my_workout");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_create_my_workout, null);
        NumberPicker npk = (NumberPicker) v.findViewById(R.id.npk_reps_number);
        // The picker saves its own state but is left out of its parent's saved state.
        npk.setSaveFromParentEnabled(false);
        npk.setSaveEnabled(true);
        // Allows values from 1 to 60 with 28 preselected. Because wrapping is on, scrolling past
        // 60 comes back to 1.
        npk.setMinValue(1);
        npk.setMaxValue(60);
        npk.setValue(28);
        npk.setDescendantFocusability(393216);
        npk.setWrapSelectorWheel(true);
        EditText name = (EditText) v.findViewById(R.id.edt_my_workout_name);
        builder.setView(v);
        builder.setPositiveButton(getString(R.string.txt_ok), new ConfirmClickListener());
        // The cancel button has no listener, so AlertDialog simply dismisses the dialog.
        builder.setNegativeButton(getString(R.string.txt_cancel), null);
        AlertDialog alertDialog = builder.create();
        // The show listener receives the name field, picker, dialog and activity. It is registered
        // before show, so it runs once the dialog appears.
        alertDialog.setOnShowListener(new WorkoutDialogListener(name, npk, alertDialog, this));
        alertDialog.show();
    }
}
