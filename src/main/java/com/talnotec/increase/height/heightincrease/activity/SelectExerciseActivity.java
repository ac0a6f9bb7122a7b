/*
 * Lists the repository's exercises in a RecyclerView and lets the user narrow them by difficulty
 * from the options menu or by typing in a search view. ButterKnife injects the recycler view and
 * three id arrays. filterByLevel and onQueryTextChange both rebuild the adapter's item list in
 * place from the untouched mActions list and then notify the adapter. onCreate binds the views and
 * creates the adapter before the first filtering, and it does this only when the launching intent
 * carries extras. Going back returns the addActions id list as the activity's result.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import ads.AdsConfig;

import analytics.AnalyticsHelper;

import config.RemoteConfig;

import app.data.LocaleHelper;
import app.data.UserPrefs;

import app.listeners.AdHideListenerI;

import model.Exercise;

import preference.PreferenceHelper;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.common.adapter.SelectAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

@SuppressLint({"NonConstantResourceId"})
public class SelectExerciseActivity extends AppCompatActivity implements SelectAdapter.SelectListener, SearchView.OnQueryTextListener {

    // Each array lists the exercise ids for one difficulty, and filterByLevel matches them against
    // Exercise.id.
    @BindArray(R.array.beginner_filter)
    public int[] mBeginner;
    @BindArray(R.array.intermediate_filter)
    public int[] mIntermediate;
    @BindArray(R.array.advanced_filter)
    public int[] mAdvanced;
    @BindView(R.id.rc_select_exercise)
    public RecyclerView mRecyclerView;
    // Sent back to the caller under ADD_ACTIONS when the user goes back.
    public ArrayList<Integer> addActions;
    public Menu mnu;


    public Bundle extras;
    public SelectAdapter adapter;
    // The full exercise list from the repository. Both filters copy from it and never change it,
    // so any filter can be undone.
    public ArrayList mActions;
    public androidx.appcompat.app.ActionBar resultLauncher;
    public UserPrefs prefs;


    @Override
    public final void attachBaseContext(Context newBase) {
        // Uses the first two characters of the stored ST_LANGUAGE value only when it is longer
        // than two characters. An empty value, or one exactly two long, falls back to the device
        // language. For example, "pt_BR" gives "pt", while "pt" alone uses the default.
        String pref = PreferenceHelper.getString(newBase, 0, "ST_LANGUAGE", "");
        String langCode = !pref.isEmpty() && pref.length() > 2
                ? pref.substring(0, 2) : Locale.getDefault().getLanguage();
        super.attachBaseContext(LocaleHelper.setLocale(newBase, langCode));
    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Replaces the override with the base context's configuration, which carries the locale
        // set in attachBaseContext, but keeps the incoming uiMode so the night mode setting
        // survives.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK. Level 6 falls into the level >= 5 branch and reloads the full list.
        if (resultCode == -1 && requestCode == 1111) {
            data.getExtras().getBoolean("PREMIUM_MEMBER", false);
            filterByLevel(6);
        }
    }

    @Override
    public final void onBackPressed() {
        Intent intentBack = getIntent();
        Bundle bundle = new Bundle();
        // The id list is put on the intent that started this activity and returned with RESULT_OK
        // before finishing.
        bundle.putIntegerArrayList("ADD_ACTIONS", addActions);
        intentBack.putExtras(bundle);
        setResult(-1, intentBack);
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_exercise);
        getWindow().getDecorView().setSystemUiVisibility(2);
        ButterKnife.bind(this);
        setTitle(getString(R.string.txt_select_exercise));
        this.prefs = new UserPrefs(this);
        this.resultLauncher = getSupportActionBar();
        this.addActions = new ArrayList();
        // Orientation 1 is vertical, matching the LinearLayoutManager below.
        DividerItemDecoration itemDecor = new DividerItemDecoration(this, 1);
        this.mRecyclerView.addItemDecoration(itemDecor, -1);
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.extras = getIntent().getExtras();
        AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(this), "scr_select_exercise");
        // Without extras, no exercise list is loaded and no adapter is created.
        if (this.extras != null) {
            // A non-zero PARENT value switches the title to txt_exercise.
            this.setTitle(this.getString(this.extras.getInt("PARENT") != 0 ? R.string.txt_exercise : R.string.txt_select_exercise));

            this.mActions = ((FitnessApplication) this.getApplicationContext()).repository.getExercises();

            this.adapter = new SelectAdapter(this, this);
            this.mRecyclerView.setAdapter(this.adapter);
            // The screen starts with every exercise, sorted by name.
            this.filterByLevel(5);
        }

        AdView mAdView = findViewById(R.id.adView);
        if (AdsConfig.isEnabled() && prefs.shouldShowAds() &&
                prefs.isSplashOk() &&
                RemoteConfig.getInstance().getBoolean("banner")) {

            r5.e.a_2 builder = new r5.e.a_2();
            mAdView.a(new r5.e(builder));
            mAdView.setAdListener(new AdHideListenerI(mAdView));
        } else {
            mAdView.setVisibility(8);
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select_exercise, menu);
        this.mnu = menu;
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQueryHint(getString(R.string.txt_search_hint));
        searchView.setOnQueryTextListener(this);
        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Maps menu items to filterByLevel as follows: all is 5, beginner 0, intermediate 1 and
        // advanced 2. Home goes back and reports the event as handled, and any other item is
        // passed to the superclass.
        final int itemId = item.getItemId();
        int all_exercise = R.id.mn_all_exercise;
        int beginner = R.id.mn_beginner;
        int intermediate = R.id.mn_intermediate;
        int advanced = R.id.mn_advanced;
        int home = android.R.id.home;
        if (itemId != home) {
            if (itemId != all_exercise) {
                if (itemId != beginner) {
                    if (itemId != intermediate) {
                        if (itemId != advanced) {
                            return super.onOptionsItemSelected(item);
                        } else {
                            filterByLevel(2);
                        }
                    } else {
                        filterByLevel(1);
                    }
                } else {
                    filterByLevel(0);
                }
            } else {
                filterByLevel(5);
            }
            return super.onOptionsItemSelected(item);
        } else {
            onBackPressed();
            return true;
        }
    }

    // Levels 0-2 pick the matching filter array, 5 and above show every exercise
    public final void filterByLevel(int level) {
        ArrayList<Exercise> mResults = new ArrayList<>();
        if (level >= 5) {
            AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(this),
                    "filter_all_scr_select_exercise");
            mResults.addAll(this.mActions);
        } else {
            int[] mFilters;

            if (level == 0) {
                AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(this),
                        "filter_beginner_scr_select_exercise");
                mFilters = mBeginner;
            } else if (level == 1) {
                AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(this),
                        "filter_intermediate_scr_select_exercise");
                mFilters = mIntermediate;
            } else {
                // Any level below 5 other than 0 or 1 lands here, including 3, 4 and negative
                // values.
                AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(this),
                        "filter_advanced_scr_select_exercise");
                mFilters = mAdvanced;
            }
            // Because the filter ids drive the outer loop, each exercise is added once per
            // occurrence of its id. A repeated id lists the exercise twice, and an id with no
            // matching exercise adds nothing.
            for (int filter : mFilters) {
                for (Exercise ex : (ArrayList<Exercise>) this.mActions) {
                    if (ex.id == filter) mResults.add(ex);
                }
            }

        }
        // Sorting by name discards the order of the filter array.
        Collections.sort(mResults, new ExerciseNameComparator());
        // The adapter's own items list is replaced in place, and notifyDataSetChanged then redraws
        // the whole list.
        this.adapter.items.clear();
        this.adapter.items.addAll(mResults);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        // Does a case-insensitive substring match over the full list, so an empty query matches
        // every exercise. The match ignores the current level filter, and the results stay in
        // repository order rather than being sorted by name.
        ArrayList<Exercise> mFilterArr = new ArrayList<>();
        Iterator it = ((ArrayList) this.mActions).iterator();
        while (it.hasNext()) {
            Exercise exercise = (Exercise) it.next();
            if (exercise.name.toLowerCase().contains(query.toLowerCase())) {
                mFilterArr.add(exercise);
            }
        }
        this.adapter.items.clear();
        this.adapter.items.addAll(mFilterArr);
        this.adapter.notifyDataSetChanged();
        // Returning false leaves the search view's default handling in place.
        return false;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(6146);
        }
    }

}
