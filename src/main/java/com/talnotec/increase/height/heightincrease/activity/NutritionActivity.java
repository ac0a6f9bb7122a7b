/*
 * Shows a nutrition history list read from the nutrition_history table of the shared
 * WorkoutDatabase, always with a row for today. onCreate sets up the toolbar, a banner image
 * loaded from app assets, and the recycler with its adapter, then calls loadHistory. loadHistory
 * reads every stored day, adds today's entry if it is missing, sorts the list with
 * DescendingComparator and copies it into the adapter. onResume repeats the load only when
 * needsRefresh is set, and a banner ad is requested under the same four conditions as the other
 * screens.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdsConfig;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.common.adapter.NutritionHistoryAdapter;

import config.RemoteConfig;

import app.data.DescendingComparator;
import app.data.LocaleHelper;
import app.data.UserPrefs;
import app.data.WorkoutDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.listeners.AdHideListenerD;

import model.NutritionDay;

import preference.PreferenceHelper;

public class NutritionActivity extends AppCompatActivity implements NutritionHistoryAdapter.NutritionHistoryListener {
    public NutritionHistoryAdapter adapter;
    public ImageView banner;
    /**
     * Boxed flag that onResume reads through booleanValue, so it has to hold a non-null value.
     */
    public Boolean needsRefresh = false;
    public UserPrefs prefs;
    public ArrayList<NutritionDay> nutritionDays;
    public LinearLayoutManager layoutManager;
    public WorkoutDatabase workoutDatabase;
    public RecyclerView historyRecycler;

    public final void loadHistory() {
        WorkoutDatabase db = this.workoutDatabase;
        ArrayList<NutritionDay> data = new ArrayList<>();
        // Today is counted as whole days since the epoch from the current time in milliseconds;
        // for example, 1,728,000,000 ms gives day 20. The division works in UTC days, not the
        // device time zone.
        int today = (int) TimeUnit.MILLISECONDS.toDays(Calendar.getInstance().getTimeInMillis());
        boolean hasToday = false;
        try {
            // Creates the table when it is missing, so the query below can run on a fresh
            // database.
            db.database.execSQL("CREATE TABLE IF NOT EXISTS nutrition_history (id INTEGER PRIMARY KEY AUTOINCREMENT, date INTERGER NOT NULL,nutrition_plan TEXT,status INTEGER)");
            Cursor cursor = db.database.rawQuery("select * from nutrition_history ", null);
            if (cursor.moveToFirst()) {
                do {
                    NutritionDay nutritionDay = new NutritionDay();
                    nutritionDay.id = cursor.getInt(cursor.getColumnIndex("id"));
                    nutritionDay.date = cursor.getInt(cursor.getColumnIndex("date"));
                    nutritionDay.nutritionPlan = cursor.getString(cursor.getColumnIndex("nutrition_plan"));
                    nutritionDay.status = cursor.getInt(cursor.getColumnIndex("status"));
                    // Stored dates use the same day count, so a match means today already has a
                    // row.
                    if (nutritionDay.date == today) {
                        hasToday = true;
                    }
                    data.add(nutritionDay);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Today always gets an entry, even before anything is stored for it
        if (!hasToday) {
            // The placeholder for today is built from the day number alone.
            data.add(new NutritionDay(today));
        }
        Collections.sort(data, new DescendingComparator());
        // The sorted list is kept in nutritionDays and also copied into the adapter's items.
        this.nutritionDays = data;
        NutritionHistoryAdapter adapter = this.adapter;
        adapter.items.clear();
        adapter.items.addAll(data);
        adapter.notifyDataSetChanged();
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
        setContentView(R.layout.activity_nutrition);
        getWindow().getDecorView().setSystemUiVisibility(2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must become the support action bar before getSupportActionBar is used below.
        setSupportActionBar(toolbar);
        FirebaseAnalytics.getInstance(this).a(new Bundle(), "scr_nutrition");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.prefs = new UserPrefs(this);
        this.workoutDatabase = WorkoutDatabase.getInstance(this);
        setTitle(getString(R.string.txt_nutrition).toUpperCase());
        this.banner = findViewById(R.id.img_banner);
        com.bumptech.glide.Glide.with(getApplicationContext()).load(Uri.parse("file:///android_asset/demo/diet_banner.jpg")).into(this.banner);
        this.historyRecycler = findViewById(R.id.rc_nutrition_history);
        this.historyRecycler.setNestedScrollingEnabled(false);
        this.layoutManager = new LinearLayoutManager(this, 1, false);
        // The adapter is created and attached before loadHistory, which writes straight into its
        // items list.
        this.adapter = new NutritionHistoryAdapter(this);
        this.historyRecycler.setAdapter(this.adapter);
        this.historyRecycler.setLayoutManager(this.layoutManager);
        loadHistory();
        AdView mAdView = (AdView) findViewById(R.id.adView);
        if (AdsConfig.isEnabled() && this.prefs.shouldShowAds() && this.prefs.isSplashOk() && RemoteConfig.getInstance().getBoolean("banner")) {
            r5.e.a_2 builder = new r5.e.a_2();
            mAdView.a(new r5.e(builder));
            mAdView.setAdListener(new AdHideListenerD(mAdView));
            return;
        }
        mAdView.setVisibility(8);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing the flag before loading means one request triggers one reload.
        if (this.needsRefresh.booleanValue()) {
            this.needsRefresh = false;
            loadHistory();
        }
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
