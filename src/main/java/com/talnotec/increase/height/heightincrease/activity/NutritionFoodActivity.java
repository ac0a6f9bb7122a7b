/*
 * Shows one day's food plan, lets the user edit it and saves it to the nutrition_history table.
 * The plan arrives as a parcelable in the intent extras, and its comma-separated id string is the
 * source for both selectedFlags (42 entries indexed by food id) and the sorted list the adapter
 * shows. Adding foods goes through SelectFoodActivity, which gets the current flags and returns a
 * new array under request code 1001. Saving rebuilds the id string from the flags and stores it
 * only when the selection covers categories 1, 2 and 3. The finish button then sets that date's
 * status to 1. The food catalogue is loaded in onCreate only when extras exist, and parsing ids
 * must come after it because ids index into it.
 */
package com.talnotec.increase.height.heightincrease.activity;

import preference.PreferenceHelper;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdsConfig;

import analytics.AnalyticsHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.common.adapter.NutritionFoodAdapter;

import config.RemoteConfig;

import model.ExerciseItem;
import model.NutritionDay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.data.LocaleHelper;
import app.data.UserPrefs;
import app.data.WorkoutDatabase;

import app.listeners.AdHideListenerF;
import app.listeners.ExerciseOrderComparator;

public class NutritionFoodActivity extends AppCompatActivity implements NutritionFoodAdapter.NutritionFoodActionListener, View.OnClickListener {

    /**
     * Full food catalogue from the application repository; an id is a position in this list, and
     * ids 0 to 41 are used.
     */
    public ArrayList allFoods;
    /**
     * Comma-separated food ids: the random suggestion in updateNutritionPlan, or the string
     * rebuilt from the flags when saving.
     */
    public String selectedIds;
    public Bundle extras;
    /**
     * Formats older dates as month name, day and year; the UTC zone is set on it before use so a
     * day count lands on its own date.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());

    public NutritionDay nutritionPlan;


    public WorkoutDatabase historyDatabase;
    /**
     * One flag per food id, 42 in all; saving reads only this array, not the adapter's list.
     */
    public boolean[] selectedFlags;
    public ArrayList selectedFoods;
    public TextView recommendTodayText;
    public TextView useMenuText;
    public TextView customMenuText;
    public Button finishButton;

    public NutritionFoodAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * True while the adapter is in mode 1 and the menu item reads Save.
     */
    public boolean editMode = false;

    public Menu optionsMenu;
    public UserPrefs adHelper;

    /**
     * Always builds a random suggestion but only uses it when the current list is empty. With
     * Math.random() = 0.5 the ids are 7, floor(6.5+14)=20 and floor(5.5+28)=33, giving
     * "7,20,33,40,41". The three ranges are 0 to 13, 14 to 26 and 28 to 38.
     */
    public void updateNutritionPlan() {
        // one random item from each of three index ranges, plus the fixed items 40 and 41
        int shakeIndex = (int) Math.floor(Math.random() * 14);
        int breakfirstIndex = (int) Math.floor(Math.random() * 13 + 14);
        int lunchIndex = (int) Math.floor(Math.random() * 11 + 28);

        String tempNutrition = "";
        tempNutrition += shakeIndex + ",";
        tempNutrition += breakfirstIndex + ",";
        tempNutrition += lunchIndex + ",";
        tempNutrition += "40,";
        tempNutrition += "41";
        selectedIds = tempNutrition;

        // With no saved foods, the prompt texts are shown and the suggestion fills the list. It is
        // not stored until the user saves it, and parsing it also replaces selectedFlags.
        if (selectedFoods.size() == 0) {
            recommendTodayText.setVisibility(View.VISIBLE);
            useMenuText.setVisibility(View.VISIBLE);
            customMenuText.setVisibility(View.VISIBLE);
            finishButton.setVisibility(View.GONE);
            selectedFoods = parseSelectedFoods(selectedIds);
        } else {
            recommendTodayText.setVisibility(View.GONE);
            useMenuText.setVisibility(View.GONE);
            customMenuText.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);
        }

        adapter.setItems(selectedFoods);
    }


    /**
     * Replaces selectedFlags with a fresh all-false array, then sets a flag and adds the catalogue
     * item for each id. Input such as "3,15" sets flags 3 and 15. A blank string returns an empty
     * list. A bad id stops the loop, but items already added are kept and still sorted.
     */
    public ArrayList parseSelectedFoods(String ids) {
        ArrayList foods = new ArrayList();
        selectedFlags = new boolean[42];
        for (int i = 0; i < 42; i++) {
            selectedFlags[i] = false;
        }
        if (!ids.trim().isEmpty()) {
            try {
                String[] idArray = ids.split(",");
                for (int i = 0; i < idArray.length; i++) {
                    int id = Integer.parseInt(idArray[i]);
                    foods.add((ExerciseItem) allFoods.get(id));
                    selectedFlags[id] = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Order comes from ExerciseOrderComparator, not from the order of the ids in the
            // string.
            Collections.sort(foods, new ExerciseOrderComparator());
        }

        return foods;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        String currentSetLang = PreferenceHelper.getString(newBase, 0, "ST_LANGUAGE", "");
        if (!currentSetLang.isEmpty() && currentSetLang.length() > 2) {
            currentSetLang = currentSetLang.substring(0, 2);
        } else {
            currentSetLang = Locale.getDefault().getLanguage();
        }
        super.attachBaseContext(LocaleHelper.setLocale(newBase, currentSetLang));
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nutrition_food);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        adHelper = new UserPrefs(this);

        historyDatabase = WorkoutDatabase.getInstance(this);

        extras = getIntent().getExtras();

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AnalyticsHelper.logEvent(mFirebaseAnalytics, "scr_nutrition_food");

        if (extras != null) {
            // Must load before parseSelectedFoods, which indexes into this list.
            allFoods = ((FitnessApplication) getApplicationContext()).repository.getFoods();

            nutritionPlan = extras.getParcelable("NUTRITION");
            selectedFoods = parseSelectedFoods(nutritionPlan.nutritionPlan);

            // Days since the epoch. A plan dated todayInt shows "today", one dated todayInt-1
            // shows "yesterday", and any other date is formatted.
            int todayInt = (int) TimeUnit.MILLISECONDS.toDays(Calendar.getInstance().getTimeInMillis());
            String detailDateStr = "";

            if (nutritionPlan.date == todayInt) {
                detailDateStr = getString(R.string.txt_today);
            } else if (todayInt - nutritionPlan.date == 1) {
                detailDateStr = getString(R.string.txt_yesterday);
            } else {
                long millisecondDateTime = TimeUnit.DAYS.toMillis(nutritionPlan.date);
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                detailDateStr = dateFormat.format(new Date(millisecondDateTime));
            }

            getSupportActionBar().setTitle(detailDateStr);

        }

        finishButton = (Button) findViewById(R.id.btn_finish);
        recommendTodayText = (TextView) findViewById(R.id.txt_recommend_today);
        useMenuText = (TextView) findViewById(R.id.txt_use_menu);
        customMenuText = (TextView) findViewById(R.id.txt_custom_menu);

        finishButton.setOnClickListener(this);
        useMenuText.setOnClickListener(this);
        customMenuText.setOnClickListener(this);

        recyclerView = findViewById(R.id.rc_nutrition_food);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Mode 0 is the read-only view; editing switches the adapter to mode 1.
        adapter = new NutritionFoodAdapter(this, 0);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Runs after the views are found because it changes their visibility.
        updateNutritionPlan();

        AdView mAdView = findViewById(R.id.adView);
        // The banner loads only when all four checks pass; otherwise the ad view is removed from
        // the layout.
        if (AdsConfig.isEnabled() && adHelper.shouldShowAds() && adHelper.isSplashOk() && RemoteConfig.getInstance().getBoolean("banner")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdHideListenerF(mAdView));
        } else
            mAdView.setVisibility(View.GONE);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_nutrition_food, menu);
        optionsMenu = menu;
        // An empty stored plan means the suggestion is shown, so Edit is hidden until a save
        // succeeds and shows it again.
        if (nutritionPlan != null && nutritionPlan.nutritionPlan.isEmpty()) {
            optionsMenu.findItem(R.id.action_save).setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_add:
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                mFirebaseAnalytics.a(new Bundle(), "click_add_scr_nutrition_food");

                Intent intent = new Intent(this, SelectFoodActivity.class);
                // Puts the current flags into the same extras bundle so the selector starts from
                // them; the result comes back in onActivityResult under 1001.
                extras.putBooleanArray("SELECTED", selectedFlags);
                intent.putExtras(extras);
                startActivityForResult(intent, 1001);
                return true;
            case R.id.action_save:
                // Entering edit mode hides finish, shows add and switches the adapter to mode 1.
                // Leaving it depends on whether the save passes.
                editMode = !editMode;
                if (editMode) {
                    finishButton.setVisibility(View.GONE);
                    optionsMenu.findItem(R.id.action_add).setVisible(true);

                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                    mFirebaseAnalytics.a(new Bundle(), "click_edit_scr_nutrition_food");
                    item.setTitle(R.string.txt_save);

                    adapter.mode = 1;
                    adapter.notifyDataSetChanged();
                } else {
                    // On a failed save the flag is flipped back, so the screen stays in edit mode
                    // while the dialog explains what is missing.
                    if (saveNutritionPlan()) {
                        finishButton.setVisibility(View.VISIBLE);
                        optionsMenu.findItem(R.id.action_add).setVisible(false);

                        adapter.mode = 0;
                        adapter.notifyDataSetChanged();

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                        mFirebaseAnalytics.a(new Bundle(), "click_save_scr_nutrition_food");
                        item.setTitle(R.string.txt_edit);
                    } else {
                        finishButton.setVisibility(View.GONE);
                        optionsMenu.findItem(R.id.action_add).setVisible(true);
                        editMode = !editMode;

                        adapter.mode = 1;
                        adapter.notifyDataSetChanged();

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                        mFirebaseAnalytics.a(new Bundle(), "click_edit_scr_nutrition_food");
                        item.setTitle(R.string.txt_save);
                    }

                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Walks the flags in id order, appending ",id" and ORing one bit per category below 4. Foods
     * in categories 1, 2 and 3 give 1|2|4 = 7. Higher categories never count toward the check.
     */
    public boolean saveNutritionPlan() {
        selectedIds = "";
        // bits 0, 1 and 2 mark the calcium, protein and vitamin groups
        int sumCategory = 0;
        for (int i = 0; i < 42; i++) {
            if (selectedFlags[i]) {
                selectedIds += "," + i;
                int category = ((ExerciseItem) allFoods.get(i)).categoryId;
                if (category < 4) {
                    sumCategory = sumCategory | (1 << (category - 1));
                }
            }
        }


        if (sumCategory == 7) {
            // Drops the leading comma left by the loop.
            nutritionPlan.nutritionPlan = selectedIds.substring(1);
            try {
                // Deleting the row for this date before inserting keeps one row per date. Database
                // errors are only printed, and the toast still reports success.
                historyDatabase.database.execSQL("CREATE TABLE IF NOT EXISTS nutrition_history (id INTEGER PRIMARY KEY AUTOINCREMENT, date INTERGER NOT NULL,nutrition_plan TEXT,status INTEGER)");
                historyDatabase.database.delete("nutrition_history", "date =" + nutritionPlan.date, null);
                ContentValues values = new ContentValues();
                values.put("date", nutritionPlan.date);
                values.put("nutrition_plan", nutritionPlan.nutritionPlan);
                values.put("status", nutritionPlan.status);
                historyDatabase.database.insert("nutrition_history", null, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
            optionsMenu.findItem(R.id.action_save).setVisible(true);
            Toast.makeText(this, "Saved!!!", Toast.LENGTH_SHORT).show();
            return true;
        } else {
            // Lists the missing groups, separated by commas. With sumCategory = 1 (calcium only),
            // protein is added without a comma because calcium is present, then ", " and vitamin.
            // With sumCategory = 2, the result is calcium, then ", vitamin".
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            String message = getString(R.string.txt_choose_least_one_item) + " ";
            if ((sumCategory & 1) == 0) {
                message += getString(R.string.txt_calcium);
            }
            if ((sumCategory >> 1 & 1) == 0) {
                if ((sumCategory & 1) == 0) {
                    message += ", ";
                }
                message += getString(R.string.txt_protein);
            }
            if ((sumCategory >> 2 & 1) == 0) {
                if ((sumCategory & 1) == 0 || (sumCategory >> 1 & 1) == 0) {
                    message += ", ";
                }
                message += getString(R.string.txt_vitamin);
            }

            builder.setMessage(message);
            builder.setPositiveButton(getString(R.string.txt_ok), null);

            builder.show();
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            // Reapplied each time focus returns, so the navigation bar stays hidden after dialogs
            // or other screens.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                // Rebuilds the list from the returned flags in id order, without parsing or the
                // comparator. Nothing is saved until the user saves.
                selectedFlags = data.getExtras().getBooleanArray("CUSTOM_SELECTS");
                selectedFoods = new ArrayList();
                for (int i = 0; i < 42; i++) {
                    if (selectedFlags[i]) {
                        selectedFoods.add(allFoods.get(i));
                    }
                }
                adapter.setItems(selectedFoods);
            }
        }
    }

    @Override
    public void onFoodDeleted(int pos) {
        // Clears only the flag; the change reaches the database on the next save, which reads the
        // flags.
        selectedFlags[pos] = false;
    }

    @Override
    public void onFoodChecked(int pos, boolean isChecked) {
    }

    @Override
    public void onAddClicked() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Marks the row for this plan's date as done (status 1). The screen closes even if the
            // update throws.
            case R.id.btn_finish:
                try {
                    ContentValues values = new ContentValues();
                    values.put("status", 1);
                    historyDatabase.database.update("nutrition_history", values, "date = " + nutritionPlan.date, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
                break;
            case R.id.txt_use_menu:
                // Saves the flags as they are, normally the suggestion. With the list now
                // non-empty, updateNutritionPlan hides the prompts and shows the finish button.
                saveNutritionPlan();
                updateNutritionPlan();
                break;

            case R.id.txt_custom_menu:
                // Opens the selector the same way as the add action, starting from the current
                // flags.
                Intent intent = new Intent(this, SelectFoodActivity.class);
                extras.putBooleanArray("SELECTED", selectedFlags);
                intent.putExtras(extras);
                startActivityForResult(intent, 1001);
                break;

        }
    }
}
