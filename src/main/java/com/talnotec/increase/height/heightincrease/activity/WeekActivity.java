/*
 * Shows one workout plan as a single-column list of days, with a banner image, a progress bar and
 * a count of days left. loadPlan reads the plan from the "PLAN" extra, fetches its days from the
 * application's repository and the completed-day count from UserPrefs, and rebuilds the list and
 * progress views from them. Opening a day starts either a rest screen or a preview screen and sets
 * needsReload, so onResume runs loadPlan again and picks up progress made there. When every day is
 * done, or the user picks reset, a dialog offers to restart the plan, with OK handled by
 * ResetDayListener.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.p_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.common.adapter.WeekAdapter;

import ads.AdsConfig;

import java.util.ArrayList;
import java.util.Locale;

import app.listeners.AdHideListenerE;
import app.listeners.ResetDayListener;

import com.talnotec.increase.height.heightincrease.model.Plan;
import model.WorkoutPlan;

import preference.PreferenceHelper;

import config.RemoteConfig;

import app.data.LocaleHelper;
import app.data.UserPrefs;

@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class WeekActivity extends AppCompatActivity implements WeekAdapter.WeekListener {

    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.rc_week)
    public RecyclerView mWeekRc;
    @BindView(R.id.img_banner)
    public ImageView mBanner;
    @BindView(R.id.plan_progressBar)
    public ProgressBar mPlanProgress;
    @BindView(R.id.txt_plan_progress)
    public TextView mPlanCount;

    public UserPrefs prefs;
    // Its plan field keys the repository lookup, id keys the saved progress, and name and image
    // feed the title and banner.
    public Plan plan;
    // The launching intent's extras; openDay adds DAY_NUMBER to this same bundle and forwards it,
    // so the next screen also receives PLAN.
    public Bundle extras;
    public WeekAdapter adapter;
    // Raw list whose elements are WorkoutPlan objects, one per day in day order; openDay casts
    // them back.
    public ArrayList days;
    public int totalDays;
    // Finished-day count from UserPrefs; it also serves as the zero-based index of the next day to
    // open.
    public int completedDays;

    // Set just before openDay starts another screen and cleared in onResume, so the plan reloads
    // once on return rather than on every resume.
    public boolean needsReload = false;

    // Runs before onCreate. A stored ST_LANGUAGE longer than two characters is cut to its first
    // two letters ("de_DE" gives "de"); an empty or two-letter value falls back to the device
    // language.
    @Override
    protected void attachBaseContext(Context base) {
        final String language = Locale.getDefault().getLanguage();
        String selectedLanguage = PreferenceHelper.getString(base, 0, "ST_LANGUAGE", "");
        if (!selectedLanguage.isEmpty() && selectedLanguage.length() > 2) {
            String code = selectedLanguage.substring(0, 2);
            super.attachBaseContext(LocaleHelper.setLocale(base, code));
            return;
        }
        super.attachBaseContext(LocaleHelper.setLocale(base, language));
    }

    // Keeps the requested uiMode but takes every other setting, including the locale from
    // attachBaseContext, from the base context.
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
        setContentView(R.layout.activity_week);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must run before the ad checks below, because prefs is assigned inside loadPlan.
        loadPlan();

        FirebaseAnalytics.getInstance(this).a(new Bundle(), "scr_week");

        AdView adView = findViewById(R.id.adView);
        if (AdsConfig.isEnabled() && prefs.shouldShowAds() && prefs.isSplashOk()
                && (RemoteConfig.getInstance().getBoolean("banner"))) {
            final r5.e.a_2 builder = new r5.e.a_2();
            adView.a(new r5.e(builder));
            adView.setAdListener(new AdHideListenerE(adView));
        } else adView.setVisibility(View.GONE);
        // Interstitial preloading has its own remote key, "inter_go", and does not consult
        // AdsConfig.isEnabled() as the banner check does.
        if (prefs.shouldShowAds() && prefs.isSplashOk() && (RemoteConfig.getInstance().getBoolean("inter_go"))) {
            Log.d("WeekActivity", "loadAds inter start!");
            AdManager.getInstance().preloadInterstitials(this, new p_2());
        }
    }

    // With focus, the bars are hidden in sticky immersive mode and content is laid out full
    // screen. Without focus, for example under a dialog, only layout flags remain, so the bars can
    // show while the content keeps a stable full-screen layout.
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_week, menu);
        MenuItem edit = menu.findItem(R.id.action_edit);
        edit.setVisible(false);
        return true;
    }

    // Reloads only after openDay has started another screen, so progress saved there appears here.
    public void onResume() {
        super.onResume();
        if (this.needsReload) {
            this.needsReload = false;
            loadPlan();
        }
    }

    // Rebuilds the whole screen on each call, including a new adapter, so it can run again from
    // onResume. Example: 28 days with 5 completed sets the bar to 5 of 28 and the label to "23"
    // plus the days-left text. When completed days reach or pass the day count, the restart dialog
    // opens at once. Any exception, such as a missing plan, is printed and the remaining steps are
    // skipped.
    public final void loadPlan() {
        try {
            prefs = new UserPrefs(this);
            extras = getIntent().getExtras();
            if (extras != null) {
                plan = extras.getParcelable("PLAN");
            }
            days = ((FitnessApplication) getApplicationContext()).repository.loadWorkoutPlans(plan.plan);
            totalDays = days.size();
            completedDays = prefs.getPlanProgress(plan.id);
            setTitle(plan.name.toUpperCase());
            // A one-column grid lays the days out as a plain vertical list.
            mWeekRc.setLayoutManager(new GridLayoutManager(this, 1));
            mWeekRc.setNestedScrollingEnabled(false);
            adapter = new WeekAdapter();
            adapter.listener = this;
            mWeekRc.setAdapter(adapter);
            adapter.totalDays = totalDays;
            adapter.completedDays = completedDays;
            Glide.with(getApplicationContext())
                    .load(Uri.parse("file:///android_asset/demo/" + plan.image))
                    .into(mBanner);
            mPlanProgress.setMax(totalDays);
            mPlanProgress.setProgress(completedDays);
            mPlanCount.setText((totalDays - completedDays) + " " + getString(R.string.txt_day_left));

            if (completedDays >= days.size()) {
                showRestartDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // position is zero-based; analytics receives it as a one-based DAY. An empty plan shows "No
    // Workout!". A position at or past the end, such as 28 of 28, shows "Full Workout!" and the
    // restart dialog. Otherwise the day's WorkoutPlan decides which screen follows.
    public final void openDay(int position) {
        try {
            final Bundle b = new Bundle();
            b.putInt("DAY", position + 1);
            b.putInt("ProgramId", plan.id);
            FirebaseAnalytics.getInstance(this).a(b, "click_goto_day_scr_week");
            if (days.size() == 0) {
                Toast.makeText(this, "No Workout!", Toast.LENGTH_SHORT).show();
            } else {
                if (position >= days.size()) {
                    Toast.makeText(this, "Full Workout!", Toast.LENGTH_SHORT).show();
                    showRestartDialog();
                } else {
                    WorkoutPlan planDay =
                            (WorkoutPlan) days.get(position);
                    // A day with no exercises goes to RestTimeActivity and any other day to
                    // PreviewActivity; both receive the zero-based DAY_NUMBER along with the
                    // original extras.
                    if (planDay.exercises.size() == 0) {
                        extras.putInt("DAY_NUMBER", position);
                        needsReload = true;
                        Intent it = new Intent(this, RestTimeActivity.class);
                        it.putExtras(extras);
                        startActivity(it);
                    } else {
                        needsReload = true;
                        Intent it = new Intent(this, PreviewActivity.class);
                        extras.putInt("DAY_NUMBER", position);
                        it.putExtras(extras);
                        startActivity(it);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.action_edit) {
            // Passes the current plan under the same "PLAN" key this screen reads.
            Intent intent = new Intent(this, CustomMyWorkoutActivity.class);
            Bundle b = new Bundle();
            b.putParcelable("PLAN", plan);
            intent.putExtras(b);
            startActivity(intent);
            return true;
        } else if (id == R.id.action_reset) {

            Bundle b = new Bundle();
            FirebaseAnalytics.getInstance(this).a(b, "click_reset_day_scr_week");

            showRestartDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // The message appends the plan name to the restart text. Cancel only closes the dialog, while
    // OK hands this activity to ResetDayListener.
    public void showRestartDialog() {
        final AlertDialog.Builder b = new AlertDialog.Builder(this);
        String s = getString(R.string.txt_restart_progress) + " " + plan.name;
        b.setMessage(s);
        b.setNegativeButton(getString(android.R.string.cancel), null);
        b.setPositiveButton(getString(android.R.string.ok), new ResetDayListener(this));
        b.show();
    }

    // Bound to the go button by the view binding. Opening index completedDays starts the first
    // unfinished day: with 5 days done it opens the sixth, and with all days done it reaches the
    // "Full Workout!" branch.
    @OnClick
    public void onClick() {
        openDay(completedDays);
    }
}
