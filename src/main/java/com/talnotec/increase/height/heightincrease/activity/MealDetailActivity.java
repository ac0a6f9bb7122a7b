/*
 * Shows the meals of one plan day as a single-column list, with an icon per meal and a
 * dash-prefixed recipe list. The day is chosen by the 1-based DAY extra. onCreate loads all day
 * plans from the application's PlanDataLoader, sets the diet radio buttons from the STANDARD_DIET
 * preference and builds the adapter. When the standard button changes, the preference is written,
 * the plans are reloaded and the adapter is pointed at the same day again. The locale comes from
 * the stored language in attachBaseContext, and a banner ad is requested only when four ad
 * conditions all pass.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdsConfig;

import analytics.AnalyticsHelper;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;

import config.RemoteConfig;

import app.data.LocaleHelper;
import app.data.PlanDataLoader;
import app.data.UserPrefs;

import java.util.ArrayList;
import java.util.Locale;

import app.listeners.AdHideListenerB;
import listeners.MealDoneClickListener;

import model.DayPlan;
import model.MealEntry;

import preference.PreferenceHelper;

public class MealDetailActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {
    public static final int DEFAULT_INDEX = 0;

    public ImageView doneImage;
    /**
     * Day number from the launching intent, counted from 1, so every list lookup uses day - 1.
     */
    public int day;
    public MealDetailAdapter adapter;
    public UserPrefs dietPrefs;
    public ArrayList<DayPlan> dayPlans;
    public RecyclerView mealsRecycler;
    public PlanDataLoader planData;
    public RadioButton standardRadio;
    public RadioButton vegetarianRadio;

    /**
     * Adapter over one DayPlan. When the diet changes, its dayPlan field is replaced and
     * notifyDataSetChanged is called; no new adapter is built.
     */
    public final class MealDetailAdapter extends RecyclerView.Adapter {
        public DayPlan dayPlan;

        public final class MealDetailViewHolder extends RecyclerView.ViewHolder {
            public ImageView iconView;
            public TextView nameView;
            public TextView recipesView;

            public MealDetailViewHolder(View view) {
                super(view);
                iconView = (ImageView) view.findViewById(R.id.img_icon_meal);
                nameView = (TextView) view.findViewById(R.id.txt_meal_name);
                recipesView = (TextView) view.findViewById(R.id.txt_recipes);
            }
        }

        public MealDetailAdapter(DayPlan dayPlan) {
            this.dayPlan = dayPlan;
        }

        @Override
        public final int getItemCount() {
            return this.dayPlan.meals.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            MealDetailViewHolder holder = (MealDetailViewHolder) viewHolder;
            // Icons follow the meal order breakfast, snack, lunch, dinner for positions 0 to 3;
            // later positions leave the icon as it is.
            switch (position) {
                case 0:
                    holder.iconView.setImageResource(R.drawable.ic_breakfast);
                    break;
                case 1:
                    holder.iconView.setImageResource(R.drawable.ic_snack);
                    break;
                case 2:
                    holder.iconView.setImageResource(R.drawable.ic_lunch);
                    break;
                case 3:
                    holder.iconView.setImageResource(R.drawable.ic_dinner);
                    break;
                default:
                    break;
            }
            holder.nameView.setText(((MealEntry) this.dayPlan.meals.get(position)).name);
            // Builds one line per recipe, each starting with a dash and ending with a newline. For
            // example, recipes Oats and Milk give "-Oats\n-Milk\n", and an empty recipe list gives
            // an empty string.
            String str = "";
            for (int i = 0; i < ((MealEntry) this.dayPlan.meals.get(position)).recipes.size(); i++) {
                str = str + "-" + (String) ((MealEntry) this.dayPlan.meals.get(position)).recipes.get(i) + "\n";
            }
            holder.recipesView.setText(str);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            return new MealDetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.meal_item_layout, null));
        }
    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Rebuilds the override from the base context's configuration and keeps only the requested
        // uiMode, so the locale applied in attachBaseContext is not replaced. A null override
        // passes straight to super.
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
        // A stored language longer than two characters is cut to its first two, so "pt_BR" becomes
        // "pt". An empty or two-character value falls back to the device's default language.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, (language.isEmpty() || language.length() <= 2) ? Locale.getDefault().getLanguage() : language.substring(0, 2)));
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the standard button changes data. The vegetarian branch just logs, so the diet
        // preference always follows the standard button's checked state.
        switch (buttonView.getId()) {
            case R.id.rb_standard:
                AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(this), "standard_diet_scr_meal_detail");
                if (isChecked) {
                    this.dietPrefs.setStandardDiet(true);
                } else {
                    this.dietPrefs.setStandardDiet(false);
                }
                // Plans are reloaded after the preference is written, and the same day is looked
                // up again; for example, day 3 reads index 2 of the new list.
                this.dayPlans = this.planData.loadDietPlans();
                MealDetailAdapter mealDetailAdapter = this.adapter;
                mealDetailAdapter.dayPlan = (DayPlan) this.dayPlans.get(this.day - 1);
                mealDetailAdapter.notifyDataSetChanged();
                return;
            case R.id.rb_vegetarian:
                AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(this), "vegetarian_diet_scr_meal_detail");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal_detail);
        getWindow().getDecorView().setSystemUiVisibility(2);
        Bundle extras = getIntent().getExtras();
        this.day = extras.getInt("DAY");
        Bundle bundle = new Bundle();
        bundle.putInt("DayIndex", this.day);
        // Hands a bundle holding the day number, together with the screen name, to the analytics
        // instance.
        FirebaseAnalytics.getInstance(this).a(bundle, "scr_meal_detail");
        // Plan data comes from the shared repository held by the application object.
        this.planData = ((FitnessApplication) getApplicationContext()).repository;
        this.dayPlans = this.planData.loadDietPlans();
        setTitle(getString(R.string.txt_day) + " " + this.day);
        this.mealsRecycler = (RecyclerView) findViewById(R.id.rc_meals);
        this.doneImage = (ImageView) findViewById(R.id.img_meal_done);
        this.standardRadio = (RadioButton) findViewById(R.id.rb_standard);
        this.vegetarianRadio = (RadioButton) findViewById(R.id.rb_vegetarian);
        this.dietPrefs = new UserPrefs(this);
        // The radio states are set before the change listeners are attached below, so this initial
        // setup neither writes the preference nor reloads the plans.
        if (this.dietPrefs.prefs.getBoolean("STANDARD_DIET", true)) {
            this.standardRadio.setChecked(true);
            this.vegetarianRadio.setChecked(false);
        } else {
            this.standardRadio.setChecked(false);
            this.vegetarianRadio.setChecked(true);
        }
        // The adapter starts on the launching day's plan, at index day - 1.
        this.adapter = new MealDetailAdapter(this.dayPlans.get(this.day - 1));
        // A grid with one span, so the meals appear in a single column.
        this.mealsRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        this.mealsRecycler.setAdapter(this.adapter);
        this.doneImage.setOnClickListener(new MealDoneClickListener(this));
        this.standardRadio.setOnCheckedChangeListener(this);
        this.vegetarianRadio.setOnCheckedChangeListener(this);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // An ad request is made only if ads are enabled, the user prefs allow ads and report the
        // splash as passed, and the remote banner flag is true. Otherwise no request is made and
        // only the ad view's visibility is changed.
        if (AdsConfig.isEnabled() && this.dietPrefs.shouldShowAds() && this.dietPrefs.isSplashOk() && RemoteConfig.getInstance().getBoolean("banner")) {
            r5.e.a_2 builder = new r5.e.a_2();
            mAdView.a(new r5.e(builder));
            mAdView.setAdListener(new AdHideListenerB(mAdView));
            return;
        }
        mAdView.setVisibility(8);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar home item is handled here, by going back; every other item goes to the
        // superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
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
}
