/*
 * Shows a form for entering a custom food's name, calories and optional nutrients, and saves it as
 * a FoodItem with one serving. The OPTION launch extra picks the mode. With 3, the form is filled
 * from a FOOD_ITEM JSON string and that item is reused on save. With any other value, a new item
 * is built whose id comes from a counter kept in UserPrefs. ButterKnife fills the view fields in
 * onCreate and routes the save and cancel views to onSaveFood and onCancel. Saving checks the two
 * required fields, turns every non-empty box into a BigDecimal, hands the item to
 * RecipeDatabase.executor and closes the screen.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import preference.PreferenceHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import ads.AdsConfig;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import model.FoodItem;
import com.talnotec.increase.height.heightincrease.platform.model.Serving;

import analytics.AnalyticsHelper;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;

import app.data.DatabaseHolder;
import app.data.LocaleHelper;
import app.data.UserPrefs;

import addfood.BannerAdListener;
import addfood.DecimalDigitsInputFilter;
import addfood.DecorLayoutListener;
import addfood.NutrientCheckedListener;
import app.food.NutritionViewModel;

import config.RemoteConfig;


import app.data.ItemInsertRunnable;

@SuppressLint("NonConstantResourceId")
public class AddFoodActivity extends AppCompatActivity {

    @BindView(R.id.adView)
    public AdView mBanner;
    @BindView(R.id.editTextFoodName)
    public EditText mFoodName;
    @BindView(R.id.edt_calories)
    public EditText edtCalories;
    @BindView(R.id.edt_fat)
    public EditText edtFat;
    @BindView(R.id.edt_calcium)
    public EditText edtCalcium;
    @BindView(R.id.edt_carbohydrate)
    public EditText edtCarbohydrate;
    @BindView(R.id.edt_cholesterol)
    public EditText edtCholesterol;
    @BindView(R.id.edt_fiber)
    public EditText edtFiber;
    @BindView(R.id.edt_trans_fat)
    public EditText edtTransFat;
    @BindView(R.id.edt_saturated_fat)
    public EditText edtSaturatedFat;
    @BindView(R.id.edt_sugar)
    public EditText edtSugar;
    @BindView(R.id.edt_sodium)
    public EditText edtSodium;
    @BindView(R.id.edt_potassium)
    public EditText edtPotassium;
    @BindView(R.id.edt_protein)
    public EditText edtProtein;
    @BindView(R.id.edt_vitamin_a)
    public EditText edtVitaminA;
    @BindView(R.id.edt_vitamin_c)
    public EditText edtVitaminC;
    @BindView(R.id.edt_iron)
    public EditText edtIron;
    @BindView(R.id.checkBoxNutrient)
    public CheckBox mCheckboxNutrient;
    /**
     * Container for the optional nutrient boxes; onCreate sets it to GONE and attaches
     * NutrientCheckedListener to the checkbox above.
     */
    @BindView(R.id.ln_nutrient)
    public View mNutrientLayout;

    /**
     * Obtained from ViewModelProvider in onCreate, so it survives configuration changes;
     * onSaveFood takes its repository for the insert.
     */
    public NutritionViewModel viewModel;
    /**
     * Mode from the OPTION extra: 3 edits the FOOD_ITEM passed in, and any other value, including
     * the default 0, creates a new custom food.
     */
    public int option = 0;
    /**
     * In mode 3 this holds the item deserialized in onCreate; otherwise it stays null until
     * onSaveFood creates it.
     */
    public FoodItem foodItem;
    /**
     * Supplies the ad checks and the prefs and editor that hold the CURRENT_FOOD_ID counter.
     */
    public UserPrefs userPrefs;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Only a saved code longer than two characters is used, cut to its first two letters, so
        // "en_US" becomes "en"; anything else falls back to the device language.
        String st = PreferenceHelper.getString(newBase, 0, "ST_LANGUAGE", "");
        if (!st.isEmpty() && st.length() > 2) {
            st = st.substring(0, 2);
        } else {
            st = Locale.getDefault().getLanguage();
        }

        // Wrapping the base context before the activity is created makes its resources load in the
        // chosen language.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, st));

    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            // The override takes the base context's configuration, which already carries the
            // locale from attachBaseContext, and keeps only its own uiMode, so applying it does
            // not undo the language.
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @OnClick(R.id.txt_cancel)
    public void onCancel(){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        mFirebaseAnalytics.a(params, "click_cancel_scr_add_food");
        // Closes without creating an item or touching the food id counter.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_food);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Shows the keyboard when the screen opens and resizes the window so the focused box stays
        // above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Must follow setContentView, because the binding looks up every bound view in the
        // inflated layout and fails when one is missing.
        ButterKnife.bind(this);
        userPrefs = UserPrefs.getInstance(this);
        FirebaseAnalytics.getInstance(this).a(new Bundle(), "scr_add_food");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, option stays 0 and the screen creates a new food.
            option = bundle.getInt("OPTION", 0);
        }
        if (option == 3) { // prefill the form from the food item passed as JSON
            String foodItemString = bundle.getString("FOOD_ITEM");
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // Gson parses the JSON into the Type returned by FoodItemLiveData().getType(), and the
            // result is cast to FoodItem.
            Type type = new com.talnotec.increase.height.heightincrease.activity.ui.food.FoodItemLiveData().getType();
            foodItem = (FoodItem) gson.fromJson(foodItemString, type);
            // Only the first serving is shown; saving later replaces the item's servings with a
            // single new one.
            Serving foodPortion = foodItem.servings.get(0);
            mFoodName.setText(foodItem.getName());
            // Each nutrient is copied only when present, so null values leave their box empty and
            // onSaveFood turns them back into null; toEngineeringString prints plain values such
            // as 12.5 unchanged.
            if (foodPortion.calories != null) {
                edtCalories.setText(foodPortion.calories.toEngineeringString());
            }
            if (foodPortion.calcium != null) {
                edtCalcium.setText(foodPortion.calcium.toEngineeringString());
            }
            if (foodPortion.protein != null) {
                edtProtein.setText(foodPortion.protein.toEngineeringString());
            }
            if (foodPortion.vitaminA != null) {
                edtVitaminA.setText(foodPortion.vitaminA.toEngineeringString());
            }
            if (foodPortion.vitaminC != null) {
                edtVitaminC.setText(foodPortion.vitaminC.toEngineeringString());
            }
            if (foodPortion.iron != null) {
                edtIron.setText(foodPortion.iron.toEngineeringString());
            }
            if (foodPortion.cholesterol != null) {
                edtCholesterol.setText(foodPortion.cholesterol.toEngineeringString());
            }
            if (foodPortion.carbohydrate != null) {
                edtCarbohydrate.setText(foodPortion.carbohydrate.toEngineeringString());
            }
            if (foodPortion.fat != null) {
                edtFat.setText(foodPortion.fat.toEngineeringString());
            }
            if (foodPortion.potassium != null) {
                edtPotassium.setText(foodPortion.potassium.toEngineeringString());
            }
            if (foodPortion.sugar != null) {
                edtSugar.setText(foodPortion.sugar.toEngineeringString());
            }
            if (foodPortion.transFat != null) {
                edtTransFat.setText(foodPortion.transFat.toEngineeringString());
            }
            if (foodPortion.saturatedFat != null) {
                edtSaturatedFat.setText(foodPortion.saturatedFat.toEngineeringString());
            }
            if (foodPortion.sodium != null) {
                edtSodium.setText(foodPortion.sodium.toEngineeringString());
            }
            if (foodPortion.fiber != null) {
                edtFiber.setText(foodPortion.fiber.toEngineeringString());
            }
        }
        // The optional section starts hidden even when a prefilled item has nutrient values.
        mNutrientLayout.setVisibility(View.GONE);
        AddFoodActivity.this.viewModel = new ViewModelProvider(this).get(NutritionViewModel.class);

        mCheckboxNutrient.setOnCheckedChangeListener(new NutrientCheckedListener(this));


        // Typed text must pass each filter in turn: a DecimalDigitsInputFilter built from the
        // pattern string, then a six-character cap that a value like 9999.9 fills exactly.
        // Calories alone gets the pattern with one more integer digit.
        edtCalories.setFilters(new InputFilter[]{new DecimalDigitsInputFilter("9999.9"), new InputFilter.LengthFilter(6)});
        edtFat.setFilters(new InputFilter[]{new DecimalDigitsInputFilter("999.9"), new InputFilter.LengthFilter(6)});
        edtCalcium.setFilters(new InputFilter[]{new DecimalDigitsInputFilter("999.9"), new InputFilter.LengthFilter(6)});
        edtCarbohydrate.setFilters(new InputFilter[]{new DecimalDigitsInputFilter("999.9"), new InputFilter.LengthFilter(6)});
        edtCholesterol.setFilters(new InputFilter[]{new DecimalDigitsInputFilter("999.9"), new InputFilter.LengthFilter(6)});
        edtFiber.setFilters(new InputFilter[]{new DecimalDigitsInputFilter("999.9"), new InputFilter.LengthFilter(6)});
        edtTransFat.setFilters(new InputFilter[]{new DecimalDigitsInputFilter("999.9"), new InputFilter.LengthFilter(6)});
        edtSaturatedFat.setFilters(new InputFilter[]{new DecimalDigitsInputFilter("999.9"), new InputFilter.LengthFilter(6)});
        edtSugar.setFilters(new InputFilter[]{new DecimalDigitsInputFilter("999.9"), new InputFilter.LengthFilter(6)});
        edtSodium.setFilters(new InputFilter[]{new DecimalDigitsInputFilter("999.9"), new InputFilter.LengthFilter(6)});
        edtPotassium.setFilters(new InputFilter[]{new DecimalDigitsInputFilter("999.9"), new InputFilter.LengthFilter(6)});
        edtProtein.setFilters(new InputFilter[]{new DecimalDigitsInputFilter("999.9"), new InputFilter.LengthFilter(6)});
        edtVitaminA.setFilters(new InputFilter[]{new DecimalDigitsInputFilter("999.9"), new InputFilter.LengthFilter(6)});
        edtVitaminC.setFilters(new InputFilter[]{new DecimalDigitsInputFilter("999.9"), new InputFilter.LengthFilter(6)});
        edtIron.setFilters(new InputFilter[]{new DecimalDigitsInputFilter("999.9"), new InputFilter.LengthFilter(6)});

        setTitle(getString(R.string.txt_add_food));
        // The banner loads only when all four checks pass: ads enabled, this user should see ads,
        // the splash step succeeded and the remote "banner" flag is true. Otherwise GONE removes
        // the view from the layout.
        if (AdsConfig.isEnabled() && userPrefs.shouldShowAds() && userPrefs.isSplashOk() && RemoteConfig.getInstance().getBoolean("banner")) {

            r5.e adRequest = new r5.e(new r5.e.a_2());
            mBanner.a(adRequest);
            mBanner.setAdListener(new BannerAdListener(this));
        }else {
            mBanner.setVisibility(View.GONE);
        }
        View decorView = getWindow().getDecorView();
        // The listener gets the decor view and runs on each global layout pass of the window, such
        // as when the keyboard resizes it.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new DecorLayoutListener(this, decorView));
}

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The system can clear the hidden navigation set in onCreate, for instance after a touch
        // or a dialog, so the immersive flags are set again each time the window regains focus;
        // sticky mode lets swiped-in bars hide again.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @OnClick(R.id.txt_save)
    public void onSaveFood(){
        AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(this), "click_save_scr_add_food");
        // Checks stop at the first empty required field. A missing name flags only the name box
        // even when calories is empty too, and nothing is saved.
        if (this.mFoodName.getText().toString().isEmpty()) {
            this.mFoodName.setError(getString(R.string.txt_error_text_input));
        }else if (this.edtCalories.getText().toString().isEmpty()) {
            this.edtCalories.setError(getString(R.string.txt_error_text_input));
        }else {
            // In mode 3 the prefilled item is reused with its original id; otherwise a new custom
            // item is created.
            if (option != 3) {
                this.foodItem = new FoodItem();
                foodItem.setType("custom");
                foodItem.setBrandName("custom");
                // assign the stored food id counter, then advance it
                this.foodItem.setId(userPrefs.prefs.getLong("CURRENT_FOOD_ID", 0L));
                long currentFoodId = userPrefs.prefs.getLong("CURRENT_FOOD_ID", 0L);
                // Example: a stored counter of 5 gives this item id 5 and stores 6; commit writes
                // synchronously, so the next new food gets a fresh id.
                userPrefs.editor.putLong("CURRENT_FOOD_ID", currentFoodId + 1L);
                userPrefs.editor.commit();
            }
            this.foodItem.setName(this.mFoodName.getText().toString());
            // The form always yields exactly one serving, described as "1 " plus the serving
            // label, with one unit.
            ArrayList<Serving> foodPortions = new ArrayList<>();
            Serving portion = new Serving();
            portion.servingDescription = "1 " + getString(R.string.txt_serving);
            portion.numberOfUnits = new BigDecimal(1);
            portion.measurementDescription = getString(R.string.txt_serving);
            // Parsed without an emptiness check because the validation above requires calories;
            // the optional fields below stay null when blank.
            portion.calories = new BigDecimal(this.edtCalories.getText().toString());
            if (!this.edtCarbohydrate.getText().toString().isEmpty()) {
                portion.carbohydrate = new BigDecimal(this.edtCarbohydrate.getText().toString());
            }
            if (!this.edtProtein.getText().toString().isEmpty()) {
                portion.protein = new BigDecimal(this.edtProtein.getText().toString());
            }
            if (!this.edtFat.getText().toString().isEmpty()) {
                portion.fat = new BigDecimal(this.edtFat.getText().toString());
            }
            if (!this.edtSaturatedFat.getText().toString().isEmpty()) {
                portion.saturatedFat = new BigDecimal(this.edtSaturatedFat.getText().toString());
            }
            if (!this.edtTransFat.getText().toString().isEmpty()) {
                portion.transFat = new BigDecimal(this.edtTransFat.getText().toString());
            }
            if (!this.edtFiber.getText().toString().isEmpty()) {
                portion.fiber = new BigDecimal(this.edtFiber.getText().toString());
            }
            if (!this.edtSugar.getText().toString().isEmpty()) {
                portion.sugar = new BigDecimal(this.edtSugar.getText().toString());
            }
            if (!this.edtCholesterol.getText().toString().isEmpty()) {
                portion.cholesterol = new BigDecimal(this.edtCholesterol.getText().toString());
            }
            if (!this.edtPotassium.getText().toString().isEmpty()) {
                portion.potassium = new BigDecimal(this.edtPotassium.getText().toString());
            }
            if (!this.edtSodium.getText().toString().isEmpty()) {
                portion.sodium = new BigDecimal(this.edtSodium.getText().toString());
            }
            if (!this.edtVitaminA.getText().toString().isEmpty()) {
                portion.vitaminA = new BigDecimal(this.edtVitaminA.getText().toString());
            }
            if (!this.edtVitaminC.getText().toString().isEmpty()) {
                portion.vitaminC = new BigDecimal(this.edtVitaminC.getText().toString());
            }
            if (!this.edtCalcium.getText().toString().isEmpty()) {
                portion.calcium = new BigDecimal(this.edtCalcium.getText().toString());
            }
            if (!this.edtIron.getText().toString().isEmpty()) {
                portion.iron = new BigDecimal(this.edtIron.getText().toString());
            }
            foodPortions.add(portion);
            // Replaces whatever servings a prefilled item had.
            this.foodItem.servings = foodPortions;
            // save the food item on the database executor
            DatabaseHolder databaseHolder = viewModel.repository;
            RecipeDatabase.executor.execute(new ItemInsertRunnable(databaseHolder, foodItem));
            // The activity closes at once, without waiting for the insert to finish.
            finish();
        }
    }
}
