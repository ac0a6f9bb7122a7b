/*
 * Lets the user pick a weekly workout goal of 1 to 7 days and which of three days starts the week,
 * then saves both to preferences. onCreate loads the stored values into a NumberPicker and a
 * Spinner and attaches listeners that receive this activity. saveGoal writes goalOfWeek and
 * firstDayOfWeek as they stand at click time, logs them to analytics and finishes with RESULT_OK.
 * A banner ad loads only when ads are enabled and both the prefs and the remote flag allow it.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.NumberPicker;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdsConfig;

import config.RemoteConfig;

import app.data.LocaleHelper;
import app.data.UserPrefs;

import app.listeners.FirstDayOfWeekListener;
import app.listeners.GoalPickerListener;
import app.listeners.SetGoalAdListener;

import preference.PreferenceHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class SetGoalActivity extends AppCompatActivity {
    public String[] dayNames;
    public int firstDayOfWeek;
    public int goalOfWeek = 5;
    public UserPrefs prefs;

    @BindView(R.id.npkWeekGoal)
    public NumberPicker npkWeekGoal;
    @BindView(R.id.spFirstDayOfWeek)
    public Spinner spFirstDayOfWeek;


    public SetGoalActivity() {
        // Holds the three day names offered in the spinner, filled in onCreate.
        this.dayNames = new String[3];
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        String pref = PreferenceHelper.getString(newBase, 0, "ST_LANGUAGE", "");
        String langCode = !pref.isEmpty() && pref.length() > 2
                ? pref.substring(0, 2) : Locale.getDefault().getLanguage();
        super.attachBaseContext(LocaleHelper.setLocale(newBase, langCode));
    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_goal);
        ButterKnife.bind(this);
        FirebaseAnalytics.getInstance(this).a(new Bundle(), "scr_set_goal");
        setTitle(getString(R.string.txt_week_goal));
        this.prefs = new UserPrefs(this);
        SimpleDateFormat smp = new SimpleDateFormat("EEEE", Locale.getDefault());
        // Stored values override the field defaults. A missing key gives a goal of 5 and index 0.
        this.goalOfWeek = this.prefs.prefs.getInt("GOAL_OF_WEEK", 5);
        this.firstDayOfWeek = this.prefs.prefs.getInt("FIRST_DAY_OF_WEEK", 0);
        // The goal is limited to 1 through 7, and the wheel does not wrap from 7 back to 1.
        this.npkWeekGoal.setMinValue(1);
        this.npkWeekGoal.setMaxValue(7);
        this.npkWeekGoal.setValue(this.goalOfWeek);
        this.npkWeekGoal.setWrapSelectorWheel(false);
        // Offered first days: Monday, Saturday, Sunday
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // Field 7 is Calendar.DAY_OF_WEEK. Each set moves the current date within its week, and
        // the EEEE pattern formats the localized full day name.
        calendar.set(7, 2);
        this.dayNames[0] = smp.format(calendar.getTime());
        calendar.set(7, 7);
        this.dayNames[1] = smp.format(calendar.getTime());
        calendar.set(7, 1);
        this.dayNames[2] = smp.format(calendar.getTime());
        this.spFirstDayOfWeek.setAdapter(new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, this.dayNames));
        this.spFirstDayOfWeek.setOnItemSelectedListener(new FirstDayOfWeekListener(this));
        // firstDayOfWeek is a spinner index from 0 to 2, not a Calendar day constant.
        this.spFirstDayOfWeek.setSelection(this.firstDayOfWeek);
        this.npkWeekGoal.setOnValueChangedListener(new GoalPickerListener(this));
        AdView mAdView = findViewById(R.id.adView);
        if (AdsConfig.isEnabled() && prefs.shouldShowAds() &&
                prefs.isSplashOk() &&
                RemoteConfig.getInstance().getBoolean("banner")) {

            r5.e.a_2 builder = new r5.e.a_2();
            mAdView.a(new r5.e(builder));
            mAdView.setAdListener(new SetGoalAdListener(mAdView));
        } else {
            mAdView.setVisibility(8);
        }


    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            this.getWindow().getDecorView().setSystemUiVisibility(6146);
        }
    }

    @OnClick
    public void saveGoal() {
        // Analytics receives the chosen values under GoalOfWeek and FirstDayOf before they are
        // written.
        Bundle bundle = new Bundle();
        bundle.putInt("GoalOfWeek", this.goalOfWeek);
        bundle.putInt("FirstDayOf", this.firstDayOfWeek);

        FirebaseAnalytics.getInstance(this).a(bundle, "click_save_scr_set_goal");
        // Each commit writes synchronously. Both keys match the ones onCreate reads, so reopening
        // the screen shows the saved choices.
        this.prefs.editor.putInt("GOAL_OF_WEEK", this.goalOfWeek);
        this.prefs.editor.commit();
        this.prefs.editor.putInt("FIRST_DAY_OF_WEEK", this.firstDayOfWeek);
        this.prefs.editor.commit();
        Intent itResult = this.getIntent();
        // The caller gets RESULT_OK with RESULT set to false.
        itResult.putExtra("RESULT", false);
        this.setResult(-1, itResult);
        this.finish();
    }

}
