/*
 * Shows one food item received as JSON in the launching intent, lets the user rescale it with a
 * seek bar and a serving spinner, and hands it back to the caller. attachBaseContext picks the
 * locale first. onCreate then binds the views, decodes the item, logs a screen event, and wires up
 * the seek bar, spinner, favorite-flag observer and banner. Each seek bar move rewrites
 * foodItem.scale through unitFactor, so the caller receives the scale from the last bar position.
 * Cancel, delete and save each serialize foodItem back into the launching intent under an OPTION
 * code, set the result and then leave the screen.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import preference.PreferenceHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import ads.AdsConfig;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.data.DatabaseHolder;
import app.data.LocaleHelper;
import app.data.UpdateFlagTask;
import app.data.UserPrefs;

import app.food.FoodServingSelectListener;
import app.food.HideBannerDetailListener;
import app.food.NutritionViewModel;

import app.observers.FoodChangeObserver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.customui.StackedView;
import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import model.FoodItem;
import com.talnotec.increase.height.heightincrease.platform.model.Serving;

import app.compat.SeekBarCompat26;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Locale;

import config.RemoteConfig;

/**
 * Serves as its own seek bar listener. Its view and state fields are public, and this instance is
 * passed to the spinner, observer and ad listeners built in onCreate.
 */
@SuppressLint("NonConstantResourceId")
public class FoodDetailActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {

    /**
     * OPTION value used when the launching intent carries none; because it is not 3, the delete
     * view stays hidden in that case.
     */
    public static final int DEFAULT_OPTION = 0;

    @BindView(R.id.spinner_unit)
    public Spinner mSpinnerUnit;

    @BindView(R.id.bar_chart_actual)
    public StackedView mBarChartNutrition;

    @BindView(R.id.txt_food_name)
    public TextView mFoodName;

    @BindView(R.id.txt_vitamin_a_value)
    public TextView mVitaminAValue;

    @BindView(R.id.txt_vitamin_c_value)
    public TextView mVitaminCValue;

    @BindView(R.id.txt_vitamin_a_percent)
    public TextView mVitaminAPercent;

    @BindView(R.id.txt_vitamin_c_percent)
    public TextView mVitaminCPercent;

    @BindView(R.id.txt_calcium_value)
    public TextView mCalciumValue;

    @BindView(R.id.txt_calcium_percent)
    public TextView mCalciumPercent;

    @BindView(R.id.txt_total_carbohydrate_value)
    public TextView mTotalCarbohydrateValue;

    @BindView(R.id.txt_total_carbohydrate_percent)
    public TextView mTotalCarbohydratePercent;

    @BindView(R.id.txt_calories)
    public TextView mCalories;

    @BindView(R.id.txt_total_fat_value)
    public TextView mTotalFatValue;

    @BindView(R.id.txt_total_fat_percent)
    public TextView mTotalFatPercent;

    @BindView(R.id.txt_total_protein_value)
    public TextView mTotalProteinValue;

    @BindView(R.id.txt_cholesterol_value)
    public TextView mCholesterolValue;

    @BindView(R.id.txt_cholesterol_percent)
    public TextView mCholesterolPercent;

    @BindView(R.id.txt_iron_value)
    public TextView mIronValue;

    @BindView(R.id.txt_iron_percent)
    public TextView mIronPercent;

    @BindView(R.id.txt_trans_fat_value)
    public TextView mTransFatValue;

    @BindView(R.id.txt_trans_fat_percent)
    public TextView mTransPercent;

    @BindView(R.id.txt_saturated_fat_percent)
    public TextView mSaturatedFatPercent;

    @BindView(R.id.txt_saturated_fat_value)
    public TextView mSaturatedFatValue;

    @BindView(R.id.txt_potassium_percent)
    public TextView mPotassiumPercent;

    @BindView(R.id.txt_potassium_value)
    public TextView mPotassiumValue;

    @BindView(R.id.txt_sodium_percent)
    public TextView mSodiumPercent;

    @BindView(R.id.txt_sodium_value)
    public TextView mSodiumValue;

    @BindView(R.id.txt_fiber_value)
    public TextView mFiberValue;

    @BindView(R.id.txt_fiber_percent)
    public TextView mFiberPercent;

    @BindView(R.id.txt_sugar_value)
    public TextView mSugarValue;

    @BindView(R.id.txt_serving_size)
    public TextView mServingSize;

    @BindView(R.id.img_favorite)
    public ImageView mFavorite;

    @BindView(R.id.txt_power_fat)
    public TextView mPowerFat;

    @BindView(R.id.seekBar)
    public SeekBar mServingBar;

    @BindView(R.id.txt_serving_value)
    public TextView mServingValue;

    @BindView(R.id.txt_calories_scale)
    public TextView mCalorieScale;

    @BindView(R.id.txt_delete)
    public TextView mDelete;

    @BindView(R.id.adView)
    public AdView mBanner;

    /**
     * Decoded from the FOOD_ITEM extra in onCreate and re-encoded as JSON by cancel, delete and
     * save; its scale field is rewritten on every seek bar change.
     */
    public FoodItem foodItem;
    /**
     * Serving descriptions in the order of foodItem.servings, so spinner position n names servings
     * entry n.
     */
    public ArrayList<String> portionNames = new ArrayList<>();
    /**
     * Last known favorite state; changeFavorite writes its negation to the database but leaves
     * this field itself unchanged.
     */
    public boolean isFavorite = false;
    /**
     * Multiplier applied to foodItem.scale for the calorie label; for example, scale 1.5 with a
     * factor of 120 shows 180.0 Cal. It stays 1.0 until something else sets it.
     */
    public float caloriesFactor = 1.0f;
    /**
     * Divides the bar value to get foodItem.scale and multiplies it back for display. At its
     * starting value of 1.0, scale equals progress / 20.
     */
    public float unitFactor = 1.0f;
    public UserPrefs userPrefs;
    /**
     * Created in onCreate; its repository supplies both the favorite-flag LiveData and the
     * database that changeFavorite writes to.
     */
    public NutritionViewModel viewModel;

    @OnClick
    public void cancelFood() {
        // Reuses the launching intent, so putExtras below replaces its FOOD_ITEM and OPTION values
        // while any other incoming extras go back unchanged.
        Intent resultIntent = getIntent();
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        // Serializes the item as it currently stands, including any scale set through the seek
        // bar.
        String foodJson = gson.toJson(foodItem);
        bundle.putString("FOOD_ITEM", foodJson);
        // Option 5 marks a cancel and is sent with RESULT_CANCELED, while delete (1) and save (4)
        // use RESULT_OK.
        bundle.putInt("OPTION", 5);
        resultIntent.putExtras(bundle);
        // setResult has to come before onBackPressed finishes the activity; a result set after
        // finishing would not reach the caller.
        setResult(RESULT_CANCELED, resultIntent);
        onBackPressed();
    }

    @OnClick
    public void changeFavorite() {
        DatabaseHolder database = viewModel.repository;
        // The flag write runs on RecipeDatabase's executor, off the main thread; any visible
        // change comes through the favorite-flag LiveData observed in onCreate, not from this
        // method.
        RecipeDatabase.executor.execute(new UpdateFlagTask(database, foodItem.getId(), !isFavorite));
    }

    @OnClick
    public void deleteFood() {
        Intent resultIntent = getIntent();
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        String foodJson = gson.toJson(foodItem);
        bundle.putString("FOOD_ITEM", foodJson);
        // Option 1 with RESULT_OK is the delete outcome; the delete view is only visible when the
        // screen was opened with option 3.
        bundle.putInt("OPTION", 1);
        resultIntent.putExtras(bundle);
        setResult(RESULT_OK, resultIntent);
        onBackPressed();
    }

    @OnClick
    public void saveFood() {
        Intent resultIntent = getIntent();
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        String foodJson = gson.toJson(foodItem);
        bundle.putString("FOOD_ITEM", foodJson);
        // Option 4 with RESULT_OK returns the item, with its current scale, as the save outcome.
        bundle.putInt("OPTION", 4);
        resultIntent.putExtras(bundle);
        setResult(RESULT_OK, resultIntent);
        onBackPressed();
    }

    /**
     * Every result path ends here after setResult; the superclass finishes the activity, which
     * delivers that result.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Runs before onCreate with the raw context, so the preference is read through newBase; a
        // missing value yields the empty default.
        String lang = PreferenceHelper.getString(newBase, 0, "ST_LANGUAGE", "");
        String currentLanguageString = Locale.getDefault().getLanguage();
        // Only a stored value longer than two characters overrides the device language, and only
        // its first two letters are used: 'en_US' becomes 'en'. A value of two letters or fewer,
        // such as 'fr', keeps the device default.
        if(!lang.isEmpty() && lang.length() > 2){
            currentLanguageString = lang.substring(0,2);
        }
        newBase = LocaleHelper.setLocale(newBase,currentLanguageString);
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_info);

        //Hide navigation bar
        View decorView = getWindow().getDecorView();
        // This flag alone hides the navigation bar only until the next touch; onWindowFocusChanged
        // reapplies the sticky immersive flags.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout; every m-prefixed view field is null before this call.
        ButterKnife.bind(this);
        viewModel = new ViewModelProvider(this).get(NutritionViewModel.class);
        setTitle(getString(R.string.txt_food_info));
        userPrefs = UserPrefs.getInstance(this);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Only value 3 is tested in this class, to decide whether the delete view is shown.
        int option = bundle.getInt("OPTION", DEFAULT_OPTION);
        Gson gson = new Gson();
        String foodJson = bundle.getString("FOOD_ITEM");
        // MyFoodLiveData supplies the Type that Gson uses to decode the FOOD_ITEM JSON into
        // foodItem.
        Type foodItemType = new MyFoodLiveData().getType();
        foodItem = gson.fromJson(foodJson, foodItemType);

        //----------------------- Log Event ------------------------------
        Bundle mBundle= new Bundle();
        // From here on foodItem must be non-null, so the launching intent has to carry a decodable
        // FOOD_ITEM JSON string.
        mBundle.putLong("FoodId", foodItem.getId());
        mBundle.putString("FoodName", foodItem.getName());
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.a(mBundle, "scr_food_detail");
        //----------------------------------------------------------------

        portionNames = new ArrayList<>();

        // Visibility is set in both branches, so the layout's own default for the delete view
        // never shows.
        if(option == 3)
            mDelete.setVisibility(View.VISIBLE);
        else mDelete.setVisibility(View.GONE);

        //Serving Quantity Bar
        float barOffset = 10;
        // Progress is set before the change listener is attached, so this does not trigger
        // onProgressChanged and foodItem.scale keeps its decoded value.
        mServingBar.setProgress((int) barOffset);
        // A range of 0 to 100 maps to displayed servings of 0.0 to 5.0, in steps of 0.05.
        mServingBar.setMax((int)(100 ));
        // SeekBarCompat26 is only called on API 26 (Android O) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SeekBarCompat26.configure(mServingBar);
        }
        // The label starts from the decoded scale rather than the bar position, and keeps it until
        // the bar first changes.
        mServingValue.setText(String.format("%.1f", foodItem.scale));
        mServingBar.setOnSeekBarChangeListener(this);

        //----------------------------------------------------------------
        portionNames = new ArrayList<>();
        // Adds one spinner entry per serving, in list order; an empty servings list leaves the
        // spinner with no entries.
        for(Serving foodPortion: foodItem.servings)
        {
            portionNames.add(foodPortion.servingDescription);
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, portionNames);
        // The selection listener receives this activity, which gives it access to foodItem and the
        // public factor fields.
        FoodServingSelectListener foodServingSelectListener = new FoodServingSelectListener(this);
        mSpinnerUnit.setAdapter(arrayAdapter);
        mSpinnerUnit.setOnItemSelectedListener(foodServingSelectListener);

        //-------------------------- View Model---------------------------
        viewModel.repository.dao.getFavoriteFlag(foodItem.getId()).observe(this, new FoodChangeObserver(3, this));


        // A banner needs the global ad switch, the user's ad setting and the splash flag, plus the
        // remote 'banner' value; if any of these is false, the view is hidden.
        boolean adsAllow = AdsConfig.isEnabled() && userPrefs.shouldShowAds() && userPrefs.isSplashOk();
        if(adsAllow && RemoteConfig.getInstance().getBoolean("banner"))
        {
            mBanner.loadAd(new AdRequest.Builder().build());
            mBanner.setAdListener(new HideBannerDetailListener(this));
        }
        else {
            mBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {

        // A null override is passed to the superclass untouched.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            // setTo overwrites the whole override with the base context's configuration, which
            // carries the locale chosen in attachBaseContext. The saved uiMode is then restored so
            // the override's night-mode setting survives.
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }
    /**
     * Reapplies the sticky immersive flags each time the window regains focus, such as after a
     * dialog closes, because user interaction clears the plain hide-navigation flag set in
     * onCreate.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);

        //Hide navigation bar
        if(hasFocus)
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button takes the same path as the back button and sets no result of its
        // own.
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Maps progress 0..100 to 0.0..5.0; for example, progress 30 gives 1.5.
        float servingFactor = progress / 20f;
        // Scale is stored per unit: with unitFactor 2.0, progress 30 stores 1.5 / 2.0 = 0.75.
        foodItem.scale = servingFactor / unitFactor;
        Log.d("HAHA", "serving scale =" + foodItem.scale + " progress =" + progress);
        // Multiplying back always shows progress / 20 whatever the unit, so the 0.75 above still
        // reads 1.5.
        mServingValue.setText(String.format("%.1f", foodItem.scale * unitFactor));
        // The calorie label is scale times caloriesFactor; for example, 0.75 with a factor of 200
        // reads 150.0 Cal.
        mCalorieScale.setText(String.format("%.1f Cal", foodItem.scale * caloriesFactor));
    }

    /**
     * Touch start and stop need no action, because every update is handled in onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
