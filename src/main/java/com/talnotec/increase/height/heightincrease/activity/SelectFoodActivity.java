/*
 * Shows the repository's foods as a checkable list grouped by category, restores earlier checks
 * from the SELECTED extra, and returns the checks under CUSTOM_SELECTS when the user goes back.
 * The options menu toggles four category bits in filterFlags. Each toggle refilters the full foods
 * list and hands the result to the adapter. The customSelects array assumes the first 42 foods in
 * repository order, and it is read and written by position. A banner ad loads only when ads are
 * enabled and both the prefs and the remote flag allow it.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdsConfig;

import analytics.AnalyticsHelper;

import config.RemoteConfig;

import app.data.LocaleHelper;
import app.data.UserPrefs;
import app.data.WorkoutDatabase;

import app.listeners.AdHideListenerJ;
import app.listeners.FoodOrderComparator;

import model.ExerciseItem;

import preference.PreferenceHelper;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.common.adapter.NutritionFoodAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class SelectFoodActivity extends AppCompatActivity implements NutritionFoodAdapter.NutritionFoodActionListener {
    public static final int DEFAULT_SELECTION = 0;
    public Bundle extras;
    public NutritionFoodAdapter adapter;
    /**
     * One flag per repository food, indexed by position, sent back under CUSTOM_SELECTS.
     */
    public boolean[] customSelects;
    // Bit mask of visible food categories: calcium 1, protein 2, vitamin 4, additional 8
    public int filterFlags;
    public ArrayList foods;
    public Menu menu;
    public UserPrefs prefs;
    public RecyclerView recyclerView;

    public SelectFoodActivity() {
        // All four bits are set, giving 15, so every category is shown at first, matching the menu
        // items checked in onCreateOptionsMenu.
        this.filterFlags = 1 | 1 << 1 | 1 << 2 | 1 << 3;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The stored language value is cut to its first two characters only when it is longer than
        // two characters; otherwise the device language is used.
        String pref = PreferenceHelper.getString(newBase,0,"ST_LANGUAGE","");
        String langCode = !pref.isEmpty() && pref.length() > 2
                ? pref.substring(0, 2) : Locale.getDefault().getLanguage();
        super.attachBaseContext(LocaleHelper.setLocale(newBase,langCode));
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
    public final void onAddClicked() {
    }

    @Override
    public final void onFoodChecked(int position, boolean isChecked) {
        // Only records the flag; the shown list is not refiltered.
        this.customSelects[position] = isChecked;
    }

    @Override
    public final void onFoodDeleted(int position) {
    }

    @Override
    public final void onBackPressed() {
        Intent intent = this.getIntent();
        Bundle bundle = new Bundle();
        // The possibly updated array goes back to the caller with RESULT_OK on the intent that
        // started this screen.
        bundle.putBooleanArray("CUSTOM_SELECTS", this.customSelects);
        intent.putExtras(bundle);
        this.setResult(-1, intent);
        this.finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_food);
        this.getWindow().getDecorView().setSystemUiVisibility(2);
        this.setTitle(this.getString(R.string.txt_select_food));
        this.recyclerView = this.findViewById(R.id.rc_select_food);
        this.prefs = new UserPrefs(this);
        WorkoutDatabase.getInstance(this);
        this.extras = this.getIntent().getExtras();
        AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(this), "scr_select_food");
        this.foods = ((FitnessApplication) this.getApplicationContext()).repository.getFoods();
        if (this.extras != null) {
            // Without the array customSelects starts with nothing selected. The loop below requires
            // an array of at least 42 entries.
            this.customSelects = this.extras.getBooleanArray("SELECTED");
        }
        if (this.customSelects == null) {
            // A fresh array has 42 false entries, so nothing is pre-checked.
            this.customSelects = new boolean[42];
        }
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        this.adapter = new NutritionFoodAdapter(this, 2);
        this.recyclerView.setLayoutManager(manager);
        this.recyclerView.setAdapter(this.adapter);
        // Copies the incoming selection onto the first 42 foods before the extra items are
        // appended, so the indexes here follow repository order.
        for (int i = 0; i < 42; ++i) {
            if (this.customSelects[i]) {
                ((ExerciseItem) this.foods.get(i)).checked = true;
            }
        }
        // Four extra items are appended after the checks are applied, and FoodOrderComparator
        // decides where they sit in the shown list.
        this.foods.add(new ExerciseItem(0, 1));
        this.foods.add(new ExerciseItem(14, 2));
        this.foods.add(new ExerciseItem(28, 3));
        this.foods.add(new ExerciseItem(40, 4));
        Collections.sort(this.foods, new FoodOrderComparator());
        this.adapter.setItems(this.foods);

        AdView mAdView = findViewById(R.id.adView);
        if (AdsConfig.isEnabled() && prefs.shouldShowAds() &&
                prefs.isSplashOk() &&
                RemoteConfig.getInstance().getBoolean("banner")) {

            r5.e.a_2 builder = new r5.e.a_2();
            mAdView.a(new r5.e(builder));
            mAdView.setAdListener(new AdHideListenerJ(mAdView));
        } else {
            mAdView.setVisibility(8);
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_select_food, menu);
        this.menu = menu;
        // All four categories start checked, matching the initial filterFlags value of 15.
        menu.findItem(R.id.mn_calcium).setChecked(true);
        menu.findItem(R.id.mn_protein).setChecked(true);
        menu.findItem(R.id.mn_vitamin).setChecked(true);
        menu.findItem(R.id.mn_additional).setChecked(true);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int flags;
        label78:
        switch (item.getItemId()) {
            case R.id.mn_additional:
                // isChecked still reports the state before this tap, so a checked item clears its
                // bit and an unchecked one sets it. For example, tapping checked protein with
                // flags 15 gives 15 & ~2 = 13.
                if (!item.isChecked()) {
                    flags = this.filterFlags | 8;
                } else {
                    flags = this.filterFlags & ~8;
                }
                break label78;
            case R.id.mn_calcium:
                if (!item.isChecked()) {
                    flags = 1 | this.filterFlags;
                } else {
                    flags = this.filterFlags & ~1;
                }
                break label78;
            case R.id.mn_protein:
                if (!item.isChecked()) {
                    flags = this.filterFlags | 2;
                } else {
                    flags = this.filterFlags & ~2;
                }
                break label78;
            case R.id.mn_vitamin:
                if (!item.isChecked()) {
                    flags = this.filterFlags | 4;
                } else {
                    flags = this.filterFlags & ~4;
                }
                break label78;
            case android.R.id.home:
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        this.filterFlags = flags;
        ArrayList<ExerciseItem> filter = new ArrayList<>();
        // The full foods list is filtered each time, so turning a category back on restores its
        // items.
        for (ExerciseItem food : (ArrayList<ExerciseItem>) this.foods) {
            // Category ids 1 to 4 read bits 0 to 3. With flags 13, category 2 gives 13 >> 1 = 6
            // and 6 & 1 = 0, so it is hidden, while category 3 gives 13 >> 2 = 3 and 3 & 1 = 1, so
            // it is shown. A categoryId of 0 shifts by -1, which Java treats as 31, so that item
            // is dropped.
            if ((flags >> food.categoryId - 1 & 1) == 1) {
                filter.add(food);
            }
        }
        this.adapter.setItems(filter);
        // The menu item is flipped only after the new flags are built, keeping its check mark in
        // step with its bit.
        item.setChecked(!item.isChecked());
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            this.getWindow().getDecorView().setSystemUiVisibility(6146);
        }
    }
}
