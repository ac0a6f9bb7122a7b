/*
 * Runs the food screen, which shows one selected day's macronutrient energy split, a scrollable
 * bar chart built from the last 80 days, a nutrition list read from resource arrays and a calorie
 * progress bar measured against the user's target. onCreate binds the views, styles the chart,
 * builds both lists, starts a background history query whose result goes to HistoryChartCallback,
 * and ends by calling setDate(today). Picking a chart bar also goes through setDate, which swaps
 * LiveData observers so only the chosen day feeds the views. The options menu opens MyFoodActivity
 * or a dialog that saves a new calorie target.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import preference.PreferenceHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdsConfig;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.customui.StackedView;

import com.talnotec.increase.height.heightincrease.model.DayMeal;
import model.NutritionInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import config.RemoteConfig;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.data.LocaleHelper;
import app.data.UserPrefs;

import app.food.DailyMealObserver;
import app.food.DayAxisFormatter;
import app.food.HideBannerAdListener;
import app.food.HistoryChartCallback;
import app.food.NutritionAdapter;
import app.food.NutritionViewModel;
import app.food.ChartMarkerView;
import app.food.MealSlotAdapter;
import app.food.RecipeItemListener;

@SuppressLint("NonConstantResourceId")
public class FoodActivity extends AppCompatActivity implements OnChartValueSelectedListener, RecipeItemListener {

    /**
     * Shared user settings, read for the calorie target and for ad eligibility, so it must be set
     * before the progress bar and banner code in onCreate runs.
     */
    public UserPrefs prefs;
    /**
     * NutritionInfo rows built in onCreate from nested resource arrays and shown through
     * nutritionAdapter.
     */
    public ArrayList nutritionItems;
    public NutritionAdapter nutritionAdapter;
    /**
     * Formats the selected day as weekday, full month name and day of month in the device locale;
     * setDate switches it to UTC before each use.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMMM-dd", Locale.getDefault());
    public NutritionViewModel viewModel;
    public NumberPicker targetPicker;
    /**
     * Used as the progress bar position when a new target is saved, truncated to int there.
     */
    public float currentValue = 0;
    public MealSlotAdapter recipeAdapter;
    /**
     * The current day's LiveData sources, kept so setDate can detach their observers before it
     * subscribes to another day.
     */
    private LiveData dailyMealData;
    private LiveData<DayMeal> progressDayData;
    /**
     * Selected day as whole days since the Unix epoch, which is the unit TimeUnit.DAYS converts in
     * setDate and the value sent to LearnMoreActivity.
     */
    public long selectedDate = 0;
    public static final int defaultValue = 0;

    /**
     * These view fields are assigned by FoodActivity_ViewBinding when ButterKnife.bind runs, and
     * its unbind sets them to null again, so they are usable only between those calls.
     */
    @BindView(R.id.bar_chart_actual)
    public StackedView mChartActual;

    @BindView(R.id.rc_recipes)
    public RecyclerView mRecipeList;

    @BindView(R.id.rc_nutrition)
    public RecyclerView mNutritionList;

    @BindView(R.id.bar_chart_food)
    public BarChart mBarChartRecipe;

    @BindView(R.id.txt_day)
    public TextView mDayTime;

    @BindView(R.id.txt_carb)
    public TextView mCarbohydrateValue;

    @BindView(R.id.txt_protein)
    public TextView mProteinValue;

    @BindView(R.id.txt_fat)
    public TextView mFatValue;

    @BindView(R.id.progress_food_horizontal)
    public ProgressBar mFoodProgress;

    @BindView(R.id.txt_food_progress)
    public TextView mFoodTextProgress;

    @BindView(R.id.adView)
    public AdView mBanner;

    /**
     * Recipe names from R.array.arr_recipe, filled during binding and handed to MealSlotAdapter.
     */
    @BindArray(R.array.arr_recipe)
    public String[] recipes;

    /**
     * Makes selectedDate the current day, shows its label and requests that day's meals and burned
     * calories. Day 19000 becomes 19000 × 86,400,000 = 1,641,600,000,000 ms, which is midnight UTC
     * of that day, then formatted in UTC.
     */
    @SuppressLint("DefaultLocale")
    public final void setDate(long selectedDate) {
        this.selectedDate = selectedDate;

        //Set dayTime
        Date date = new Date(TimeUnit.DAYS.toMillis(selectedDate));
        // Formatting in UTC keeps the label on the intended day: midnight UTC shown in a UTC−5
        // zone would read 19:00 of the previous day.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        mDayTime.setText(dateFormat.format(date));
        // Dropping the previous day's observers stops an older query from overwriting the views
        // after a switch; both fields are null on the first call.
        if (dailyMealData != null) dailyMealData.removeObservers(this);
        if (progressDayData != null) progressDayData.removeObservers(this);
        dailyMealData = viewModel.repository.dao.getDailyMeal(selectedDate);
        dailyMealData.observe(this, new DailyMealObserver(this));
        progressDayData = viewModel.repository.dao.getProgressDay(selectedDate);
        progressDayData.observe(this, dayMeal -> {
            // Grams become kilocalories at 4 per gram of carbohydrate and protein and 9 per gram
            // of fat; a null row means no data and counts as zero.
            float carb = dayMeal == null ? 0 : dayMeal.getDay_carbon() * 4, protein = dayMeal == null ? 0 : dayMeal.getDay_protein() * 4, fat = dayMeal == null ? 0 : dayMeal.getDay_fat() * 9;
            float sum = carb + protein + fat;
            // Each value is a share of total energy, and the guard makes zero intake show empty
            // bars instead of NaN. Example: 50 g carbs, 30 g protein and 20 g fat give 200, 120
            // and 180 kcal, a sum of 500, so the shares are 0.4, 0.24 and 0.36.
            if (sum > 0) {
                mChartActual.setProgress(new Float[]{carb / sum, protein / sum, fat / sum});
            } else {
                mChartActual.setProgress(new Float[]{0f, 0f, 0f});
            }
        });
    }

    /**
     * Runs when a chart bar is selected, because onCreate registers this activity as the chart
     * listener; the value of e.b() is cast to long, which drops any fraction, and that day is
     * loaded through setDate.
     */
    @Override
    public final void b(Entry e) {
        long selected = (long) e.b();
        setDate(selected);
    }

    /**
     * Clearing the selection leaves the current day shown.
     */
    @Override
    public final void onNothingSelected() {

    }

    /**
     * Rebuilds the override from the base context's configuration, which carries the locale set in
     * attachBaseContext, and keeps only the incoming uiMode; a null override is passed through
     * unchanged.
     */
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
    public final void attachBaseContext(Context newBase) {
        // Values of two characters or fewer fall back to the device language, and longer ones use
        // their first two characters, so "en_US" becomes "en".
        String mLanguage = PreferenceHelper.getString(newBase, Context.MODE_PRIVATE, "ST_LANGUAGE", "");
        if (mLanguage.isEmpty() || mLanguage.length() <= 2)
            super.attachBaseContext(LocaleHelper.setLocale(newBase, Locale.getDefault().getLanguage()));
        else
            super.attachBaseContext(LocaleHelper.setLocale(newBase, mLanguage.substring(0, 2)));
    }

    /**
     * Reached through ClickListener when the learn-more view is tapped; it logs an analytics event
     * and opens LearnMoreActivity with the selected day number under the "DATE" extra.
     */
    @OnClick(R.id.txt_learn_more)
    public void onClick(View view) {
        Bundle p_bundle = new Bundle();
        FirebaseAnalytics mlog = FirebaseAnalytics.getInstance(this);
        mlog.a(p_bundle, "click_learn_more_scr_food");
        Intent i = new Intent(this, LearnMoreActivity.class);
        i.putExtra("DATE", selectedDate);
        startActivity(i);
    }

    /**
     * Order matters here: views are bound before any is touched, the view model exists before
     * setDate queries its repository, and setDate(today) runs after both lists and the chart are
     * set up.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food);

        View decor = getWindow().getDecorView();
        Bundle p_bundle = new Bundle();
        FirebaseAnalytics mlog = FirebaseAnalytics.getInstance(this);
        mlog.a(p_bundle, "scr_food");
        // Hides the navigation bar at start; onWindowFocusChanged reapplies this together with the
        // immersive flags.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        ButterKnife.bind(this);
        setTitle(getString(R.string.txt_food));
        prefs = UserPrefs.getInstance(this);

        viewModel = new ViewModelProvider(this)
                .get(NutritionViewModel.class);

        mNutritionList.setNestedScrollingEnabled(false);
        mRecipeList.setNestedScrollingEnabled(false);

        mNutritionList.setLayoutManager(new LinearLayoutManager(this));

        // The bar's maximum is the stored calorie target, and progress starts at zero here.
        mFoodProgress.setMax(prefs.getTargetCalories());
        mFoodProgress.setProgress(0);

        // Bar selections call back into b(Entry), which switches the selected day.
        mBarChartRecipe.setOnChartValueSelectedListener(this);
        mBarChartRecipe.setDrawBarShadow(false);
        mBarChartRecipe.setDrawValueAboveBar(true);
        mBarChartRecipe.getDescription().a = false;
        mBarChartRecipe.setMaxVisibleValueCount(60);
        mBarChartRecipe.setPinchZoom(false);
        mBarChartRecipe.setDrawGridBackground(false);
        mBarChartRecipe.setDragEnabled(true);
        mBarChartRecipe.setScaleEnabled(false);
        mBarChartRecipe.setDrawGridBackground(false);

        // X axis style
        XAxis xAxis = mBarChartRecipe.getXAxis();
        xAxis.E = 2;
        xAxis.r = false;
        xAxis.s = true;
        xAxis.o = 1.0F;
        xAxis.p = true;
        xAxis.g(7);
        xAxis.f = new DayAxisFormatter();
        xAxis.e = getResources().getColor(R.color.colorText);

        // Y axes style
        YAxis leftAxis = mBarChartRecipe.getAxisLeft();
        leftAxis.r = true;
        leftAxis.h(5, true);
        leftAxis.H = 1;
        leftAxis.F = 15.0F;
        leftAxis.f();
        leftAxis.e = getResources().getColor(R.color.colorText);
        YAxis rightAxis = mBarChartRecipe.getAxisRight();
        rightAxis.r = false;
        rightAxis.h(5, true);
        rightAxis.e = getResources().getColor(R.color.colorText);
        rightAxis.f();


        // Legend style
        Legend l = mBarChartRecipe.getLegend();
        l.h = 3;
        l.g = 1;
        l.i = 1;
        l.j = false;
        l.l = 4;
        l.m = 9.0F;
        l.a(14.0F);
        l.o = 4.0F;
        l.e = getResources().getColor(R.color.colorText);


        ChartMarkerView mv = new ChartMarkerView(this);
        mv.setChartView(mBarChartRecipe); // For bounds control
        mBarChartRecipe.setMarker(mv); // Set the marker to the chart

        // At most 10 bars show at once; with dragging on and scaling off, older bars are reached
        // by dragging.
        mBarChartRecipe.setVisibleXRangeMaximum(10);
        mBarChartRecipe.invalidate();

        //Bind nutrition list
        nutritionItems = new ArrayList();
        // Each entry of nutrition_array is the id of another typed array: indexes 0, 1, 2, 6, 7
        // and 8 are read as strings and 3, 4 and 5 as floats defaulting to 0, and each inner array
        // is recycled before the next is obtained.
        TypedArray exArray = getResources().obtainTypedArray(R.array.nutrition_array);
        TypedArray item;
        for (int i = 0; i < exArray.length(); i++) {
            int id = exArray.getResourceId(i, 0);
            item = getResources().obtainTypedArray(id);
            NutritionInfo info = new NutritionInfo(item.getString(0),
                    item.getString(1),
                    item.getString(2),
                    item.getString(6),
                    item.getString(7),
                    item.getString(8),
                    item.getFloat(3, 0),
                    item.getFloat(4, 0),
                    item.getFloat(5, 0));
            item.recycle();
            // Every row's thirdValue starts at zero here.
            info.thirdValue = 0.0F;
            nutritionItems.add(info);
        }
        exArray.recycle();

        nutritionAdapter = new NutritionAdapter(nutritionItems);

        mNutritionList.setAdapter(nutritionAdapter);

        // The activity is passed as the RecipeItemListener for the recipe rows.
        recipeAdapter = new MealSlotAdapter(recipes, this);
        mRecipeList.setLayoutManager(new LinearLayoutManager(this));
        // Index NO_POSITION (-1) appends the divider after any existing decorations.
        mRecipeList.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(this, RecyclerView.VERTICAL), RecyclerView.NO_POSITION);
        mRecipeList.setAdapter(recipeAdapter);

        // load the last 80 days for the chart
        long today = TimeUnit.MILLISECONDS.toDays(Calendar.getInstance().getTimeInMillis());
        // today counts whole UTC days since the epoch, which matches setDate's UTC formatting;
        // each loop step builds the day i days back, so i = 0 is today and i = 79 is the oldest,
        // giving 80 entries with the newest first.
        ArrayList<DayMeal> historyList = new ArrayList<>();
        for (int i = 0; i < 80; i++) {
            Calendar historyDay = Calendar.getInstance();
            historyDay.add(Calendar.DATE, -i);
            long date = TimeUnit.MILLISECONDS.toDays(historyDay.getTimeInMillis());
            historyList.add(new DayMeal(date));
        }
        Completable historySource = viewModel.repository.dao.getCaloriesForDays(historyList);
        io.reactivex.Scheduler androidScheduler = AndroidSchedulers.mainThread();
        // The query is subscribed on the IO scheduler and observed on the main thread, so
        // HistoryChartCallback can touch the chart while the work stays off the UI thread.
        Completable observed = historySource.observeOn(androidScheduler);
        io.reactivex.Scheduler scheduler = Schedulers.io();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        Completable subscribed = observed.subscribeOn(scheduler);
        subscribed.subscribe(new HistoryChartCallback(this, today));

        //Load history recipe to list
        setDate(today);

        //load Banner Ads
        if (AdsConfig.isEnabled() && prefs.shouldShowAds() && prefs.isSplashOk()
                && RemoteConfig.getInstance().getBoolean("banner")) {
            // A banner is requested only when AdsConfig, both prefs checks and the remote "banner"
            // flag all pass; otherwise the view is set to GONE so it takes no space.
            mBanner.loadAd(new AdRequest.Builder().build());
            mBanner.setAdListener(new HideBannerAdListener(this));
        } else {
            mBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the menu visible.
        getMenuInflater().inflate(R.menu.menu_food, menu);
        return true;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_my_food:
                Intent intent = new Intent(this, MyFoodActivity.class);
                startActivity(intent);
                return true;
            case R.id.action_set_target:
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                LayoutInflater inflater = LayoutInflater.from(this);
                final View dialogView = inflater.inflate(R.layout.number_picker_layout, null);

                targetPicker = dialogView.findViewById(R.id.npk_target);
                // The picker allows 100 to 9000 and starts at the saved target, or at 1850 if
                // prefs is unset.
                targetPicker.setMinValue(100);
                targetPicker.setMaxValue(9000);
                targetPicker.setValue(prefs == null ? 1850 : prefs.getTargetCalories());

                String title = getString(R.string.txt_set_target);
                builder.setTitle(title);
                builder.setView(dialogView);
                // A null listener means Cancel only closes the dialog and leaves the target
                // unchanged.
                builder.setNegativeButton("Cancel", null);
                builder.setPositiveButton(getString(R.string.txt_ok), (dialog, which) -> {
                    // Saves the picked target, then rewrites the label as total/target with two
                    // decimals in the default locale (1234.5 and 2000 give "1234.50/2000"), and
                    // resets the bar's maximum before restoring its progress from currentValue.
                    float blood = targetPicker.getValue();
                    prefs.setTargetCalories((int) blood);
                    mFoodTextProgress.setText(String.format("%.2f/%d",
                            nutritionAdapter.getTotalCalories(), Integer.valueOf(prefs.getTargetCalories())));
                    float max = prefs.getTargetCalories();
                    mFoodProgress.setMax((int) max);
                    mFoodProgress.setProgress((int) currentValue);
                });
                builder.show();
                return true;
            // The Up button behaves like Back.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Focus comes back after dialogs and app switches; the flags are reapplied because the system
     * clears hidden navigation when the user interacts, and sticky immersive mode keeps the bar
     * hidden until the user swipes.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
