/*
 * Shows a screen where the user picks a weekly goal from 1 to 7 beside a spinner of three weekday
 * names, and saves the goal when the button is pressed. attachBaseContext and
 * applyOverrideConfiguration fix the locale and configuration before onCreate runs. onCreate
 * inflates the layout, checks every required view, reads the stored goal and first-day index, and
 * wires up the controls. The picker writes goalOfWeek and the button saves it, so that field is
 * the state the two share. A banner ad is requested only when every ad check allows it.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.weekgoal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import ads.BannerAdListener;

import base.BaseActivity;

import binding.ScreenBinding;

import builders.RequestBuilder;

import com.bumptech.glide.d_2;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.utils.PrefsHelper;

import common.AppFlags;

import config.RemoteFlags;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import localization.LocaleContextWrapper;

import preference.PreferenceStore;
import preference.SpinnerSelectionListener;

import requests.BannerRequest;

public class SetGoalActivity extends BaseActivity {
    /**
     * Starts at 5, is replaced by the stored GOAL_OF_WEEK in onCreate, follows each picker change,
     * and is the value the button saves.
     */
    public int goalOfWeek = 5;
    /**
     * Spinner position to preselect, read from FIRST_DAY_OF_WEEK, with 0 (the Monday entry) when
     * nothing is stored.
     */
    public int firstDayOfWeek = 0;
    public PrefsHelper settings;
    public ScreenBinding binding;
    /**
     * Holds the localized names of Monday, Saturday and Sunday in that order, so spinner positions
     * 0, 1 and 2 mean those days.
     */
    public final String[] dayNames = new String[3];

    /**
     * Takes the base context's whole configuration and keeps only the override's uiMode, so the
     * override changes just the UI mode; a null configuration is passed on untouched.
     */
    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        if (configuration != null) {
            int uiMode = configuration.uiMode;
            configuration.setTo(getBaseContext().getResources().getConfiguration());
            configuration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Runs before onCreate, so this locale applies to everything the screen loads. A stored
        // ST_LANGUAGE longer than two characters is cut to its first two, e.g. "pt_BR" becomes
        // "pt"; anything of two characters or fewer, including the empty default, uses the device
        // language.
        String string = PreferenceStore.getDefault(context).getString("ST_LANGUAGE", "");
        super.attachBaseContext(LocaleContextWrapper.wrap(context, !string.isEmpty() && string.length() > 2
                ? string.substring(0, 2) : Locale.getDefault().getLanguage()));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = this.getLayoutInflater().inflate(2131558465, null, false);
        // i holds the id of the view being checked, so the exception at the end can name the first
        // one that is missing.
        int i = R.id.adView;
        AdView adView = (AdView) d_2.h(inflate, R.id.adView);
        if (adView != null) {
            i = R.id.bg_ad;
            LinearLayout linearLayout = (LinearLayout) d_2.h(inflate, R.id.bg_ad);
            if (linearLayout != null) {
                i = R.id.btn_set_goal;
                Button button = (Button) d_2.h(inflate, R.id.btn_set_goal);
                if (button != null) {
                    i = R.id.icGoal;
                    ImageView imageView = (ImageView) d_2.h(inflate, R.id.icGoal);
                    if (imageView != null) {
                        i = R.id.np_goaldaily;
                        NumberPicker numberPicker = (NumberPicker) d_2.h(inflate, R.id.np_goaldaily);
                        if (numberPicker != null) {
                            i = R.id.spinnerWhenOld;
                            Spinner spinner = (Spinner) d_2.h(inflate, R.id.spinnerWhenOld);
                            if (spinner != null) {
                                // The button, picker and spinner become firstView, secondView and
                                // thirdView, matching the casts used below.
                                this.binding = new ScreenBinding((RelativeLayout) inflate, button, numberPicker, spinner, 18);
                                this.setContentView((RelativeLayout) inflate);
                                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                                Bundle eventParams = new Bundle();
                                firebaseAnalytics.a(eventParams, "scr_set_goal");
                                this.setTitle(this.getString(2132017811));
                                this.settings = new PrefsHelper(this);
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
                                // Read before the picker and spinner are set up, since these
                                // values give the picker's starting value and the spinner's first
                                // selection.
                                this.goalOfWeek = ((SharedPreferences) this.settings.preferences).getInt("GOAL_OF_WEEK", 5);
                                this.firstDayOfWeek = ((SharedPreferences) this.settings.preferences).getInt("FIRST_DAY_OF_WEEK", 0);
                                ((NumberPicker) this.binding.secondView).setMinValue(1);
                                ((NumberPicker) this.binding.secondView).setMaxValue(7);
                                ((NumberPicker) this.binding.secondView).setValue(this.goalOfWeek);
                                ((NumberPicker) this.binding.secondView).setWrapSelectorWheel(false);
                                // Setting DAY_OF_WEEK moves the calendar to that weekday in the
                                // current week, and "EEEE" gives the full day name in the device
                                // locale, e.g. "Monday"; only the name is kept.
                                Calendar calendar = Calendar.getInstance(Locale.getDefault());
                                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                                this.dayNames[0] = simpleDateFormat.format(calendar.getTime());
                                calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                                this.dayNames[1] = simpleDateFormat.format(calendar.getTime());
                                calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                                this.dayNames[2] = simpleDateFormat.format(calendar.getTime());
                                ((Spinner) this.binding.thirdView).setAdapter(new ArrayAdapter<>(this, 2131558722, this.dayNames));
                                ((Spinner) this.binding.thirdView).setOnItemSelectedListener(new SpinnerSelectionListener(this, 2));
                                ((Spinner) this.binding.thirdView).setSelection(this.firstDayOfWeek);

                                ((NumberPicker) this.binding.secondView).setOnValueChangedListener((picker, oldVal, newVal) -> this.goalOfWeek = newVal);
                                ((Button) this.binding.firstView).setOnClickListener(v -> {
                                    ((SharedPreferences) this.settings.preferences).edit().putInt("GOAL_OF_WEEK", this.goalOfWeek).apply();
                                    // apply updates the preferences in memory at once and writes
                                    // to disk in the background, so closing straight away still
                                    // keeps the new goal.
                                    this.onBackPressed();
                                });

                                AdView av = this.findViewById(R.id.adView);
                                // If any of the four checks fails, the ad view is set to GONE so
                                // it takes no space in the layout.
                                if (AppFlags.adsAllowed() && this.settings.isAdEnabled() && this.settings.isBannerEnabled() && RemoteFlags.getInstance().isEnabled("banner")) {
                                    RequestBuilder adRequest = new RequestBuilder(8);
                                    av.a(new BannerRequest(adRequest));
                                    av.setAdListener(new BannerAdListener(av, 15));
                                } else {
                                    av.setVisibility(View.GONE);
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id held in i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Hide the navigation bar in sticky immersive mode
            this.getWindow().getDecorView().setSystemUiVisibility(6146);
        }
    }
}
