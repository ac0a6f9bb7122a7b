/*
 * Screen that builds the food list of one meal, in one of two modes chosen by the OPTION extra:
 * option 3 edits a saved MealFavorite read from EDIT_MEAL, and any other value logs a day Meal
 * read from MEAL. Both modes load their foods into NutritionViewModel.foodItems, which
 * FoodListObserver watches. Foods picked in FoodSearchActivity come back on request 1212, and the
 * outcome for a single row comes back on request 1111 at selectedIndex; both handlers change the
 * LiveData list and set hasChanges. The day meal is written through the DAO by onSave, the
 * favorite through an executor by saveEditMeal, and back or home asks first while changes are
 * unsaved.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import preference.PreferenceHelper;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import app.data.DatabaseHolder;
import app.data.EntityInsertRunnable;
import app.data.LocaleHelper;
import app.data.UserPrefs;

import app.food.ConfirmDialogClickListener;
import food.FoodActionListener;
import app.food.HideAdViewListener;
import app.food.LogMealAdapter;
import app.food.MultiActionDialogClickListener;
import app.food.NutritionViewModel;
import food.SaveButtonClickListener;
import food.SaveChangesClickListener;
import food.SaveCustomShowListener;
import app.food.TimePickerListener;

import ads.AdsConfig;

import com.talnotec.increase.height.heightincrease.model.Meal;
import com.talnotec.increase.height.heightincrease.model.MealFavorite;

import model.FoodItem;

import analytics.AnalyticsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import config.RemoteConfig;

import callbacks.FoodListObserver;
import callbacks.SaveMealErrorConsumer;

import listeners.MealSavedConsumer;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@SuppressLint("NonConstantResourceId")
public class LogMealActivity extends AppCompatActivity implements FoodActionListener {
    /**
     * Value of option when the OPTION extra is absent; any value other than 3 selects the day-meal
     * logging mode.
     */
    public static final int DEFAULT_OPTION = 0;
    /**
     * The view fields below are assigned by LogMealActivity_ViewBinding when ButterKnife.bind runs
     * in onCreate and are null before that.
     */
    @BindView(R.id.ln_bottom)
    public View mBottomLn;
    @BindView(R.id.btn_done)
    public Button mDoneBtn;
    @BindView(R.id.txt_log_calories)
    public TextView mLogCalories;
    @BindView(R.id.rc_log_meal)
    public RecyclerView mLogMealList;
    @BindView(R.id.txt_nutrition_log)
    public TextView mNutritionLog;
    @BindView(R.id.btn_save_custom)
    public Button mSaveCustomBtn;
    @BindView(R.id.txt_time)
    public TextView mTimeLogMeal;
    /**
     * Meal names indexed by Meal.rep, used as the title and as the default custom-meal name, so
     * rep must be a valid index into this array.
     */
    @BindArray(R.array.arr_recipe)
    public String[] recipes;
    /**
     * Set when a returned result changes the food list and cleared by onSave; onBackPressed
     * prompts only while it is true.
     */
    public boolean hasChanges = false;
    /**
     * Favorite being edited in option 3; it stays null in logging mode, so saveEditMeal relies on
     * option 3.
     */
    public MealFavorite editedMeal;

    public UserPrefs adPolicy;
    public NutritionViewModel viewModel;
    public LogMealAdapter mealAdapter;
    /**
     * OPTION extra read in onCreate; stays 0 when the activity starts without extras.
     */
    public int option = 0;
    /**
     * Day meal being logged when option is not 3; onSave, showTimePicker and alertSaveCustom read
     * it, so it must have been set from the MEAL extra.
     */
    public Meal meal;
    public float totalEnergy = 0;
    public float totalProtein = 0;
    public float totalFat = 0;
    public float totalCarbs = 0;
    /**
     * Position of the food row a 1111 request belongs to; onActivityResult removes or replaces the
     * item at this index.
     */
    public int selectedIndex;

    /**
     * Asks before deleting foodItem: the negative button has no listener and only closes the
     * dialog, the positive one passes 0, this activity and the item to
     * MultiActionDialogClickListener.
     */
    public final void showDeleteConfirm(FoodItem foodItem) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(R.string.txt_delete_confirm);
        alert.setNegativeButton(getString(R.string.txt_cancel), null);
        alert.setPositiveButton(getString(R.string.txt_delete), new MultiActionDialogClickListener(0, this, foodItem));
        alert.show();
    }

    /**
     * Prompts for a name under which to save the current foods as a custom meal; with an empty
     * food list it only shows a warning toast and returns before any dialog is built.
     */
    @OnClick
    @SuppressLint("CheckResult")
    public void alertSaveCustom() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AnalyticsHelper.logEvent(mFirebaseAnalytics, "click_save_scr_log_meal");
        if (viewModel.foodItems.getValue().isEmpty()) {
            Toast.makeText(this, getString(R.string.txt_waring_food_add), Toast.LENGTH_SHORT).show();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.txt_enter_name));

        final EditText editText = new EditText(this);
        // The field starts with the recipe name of meal.rep, e.g. rep 2 shows recipes[2].
        editText.setText(recipes[meal.rep]);
        LinearLayout llParent = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMargins(10, 10, 10, 30);
        editText.setLayoutParams(layoutParams);
        llParent.addView(editText);
        builder.setView(llParent);

        builder.setPositiveButton(getString(R.string.txt_save), new SaveButtonClickListener());
        builder.setNegativeButton(getString(R.string.txt_cancel), null);
        final AlertDialog dialog = builder.create();
        // The dialog is created first rather than shown from the builder, because the show
        // listener needs the dialog instance along with the field and this activity.
        dialog.setOnShowListener(new SaveCustomShowListener(editText, dialog, this));
        dialog.show();
    }

    /**
     * Replaces the incoming override with the base context's configuration while keeping the
     * override's uiMode, so night-mode bits from the override survive; a null override is passed
     * on untouched.
     */
    @Override
    public final void applyOverrideConfiguration(final Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /**
     * Picks the language before any resources load: a stored ST_LANGUAGE longer than two
     * characters is cut to its first two, e.g. "vi_VN" gives "vi", while an empty or two-character
     * value falls back to the device language.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        String language = PreferenceHelper.getString(newBase, 0, "ST_LANGUAGE", "");
        newBase = LocaleHelper.setLocale(newBase,
                !language.isEmpty() && language.length() > 2 ? language.substring(0, 2) : Locale.getDefault().getLanguage());
        super.attachBaseContext(newBase);
    }

    /**
     * Calls finish() directly rather than onBackPressed, so it leaves without writing anything and
     * without the unsaved-changes prompt.
     */
    @OnClick
    public void cancelEditMeal() {
        finish();
    }

    /**
     * Applies the results of the two child screens to the food list; each branch runs only on
     * RESULT_OK and reads extras from the returned intent.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK && requestCode == 1212) {
            String json = intent.getExtras().getString("FOOD_LIST");
            // FOOD_LIST holds a JSON array of FoodItem; a null or empty parse leaves both the list
            // and hasChanges untouched.
            List<FoodItem> list = (List<FoodItem>) new com.google.gson.Gson().fromJson(json, new MealListTypeToken().getType());
            if (list != null && list.size() > 0) {
                NutritionViewModel nutritionViewModel = this.viewModel;
                List<FoodItem> data = nutritionViewModel.foodItems.getValue();
                // Add only foods that are not in the list yet
                for (int i = 0; i < list.size(); i++) {
                    FoodItem newFoodItem = list.get(i);
                    boolean isAdded = false;
                    // Matching is by getId() with equals, so a returned item whose id is already
                    // listed is skipped; since data grows inside the loop, repeats within the
                    // returned list are dropped too.
                    for (FoodItem foodItem : data) {
                        if (newFoodItem.getId().equals(foodItem.getId())) {
                            isAdded = true;
                            break;
                        }
                    }
                    if (!isAdded) data.add(newFoodItem);
                }
                // data is the list object the LiveData already holds and was changed in place, so
                // observers first receive an empty list and then the merged one.
                nutritionViewModel.foodItems.setValue(new ArrayList<>());
                nutritionViewModel.foodItems.setValue(data);
                hasChanges = true;
            }
        }
        if (resultCode == RESULT_OK && requestCode == 1111) {
            Bundle bundle = intent.getExtras();
            // OPTION 1 removes the row at selectedIndex and OPTION 4 replaces it with the edited
            // item; any other value changes nothing and leaves hasChanges as it was.
            switch (bundle.getInt("OPTION")) {
                case 1: {
                    List<FoodItem> foods = viewModel.foodItems.getValue();
                    // With an index at or past the end nothing is removed, yet setValue and
                    // hasChanges still run.
                    if (selectedIndex < foods.size()) {
                        foods.remove(selectedIndex);
                    }
                    viewModel.foodItems.setValue(foods);
                    hasChanges = true;
                    break;
                }
                case 4: {
                    String json = bundle.getString("FOOD_ITEM");
                    FoodItem fooditem = (FoodItem) new com.google.gson.Gson().fromJson(json, new FoodItemTypeToken().getType());
                    List<FoodItem> foods = viewModel.foodItems.getValue();
                    // selectedIndex must be below foods.size() here; List.set throws
                    // IndexOutOfBoundsException otherwise.
                    foods.set(selectedIndex, fooditem);
                    viewModel.foodItems.setValue(foods);
                    hasChanges = true;
                    break;
                }
            }
        }
    }

    /**
     * With unsaved changes it offers Save, Discard or Cancel instead of leaving; Cancel has no
     * listener and only closes the dialog, so the screen stays open.
     */
    @Override
    @SuppressLint("CheckResult")
    public final void onBackPressed() {
        if (hasChanges) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(getString(R.string.txt_save_change));
            alert.setNegativeButton(getString(R.string.txt_cancel), null);
            alert.setPositiveButton(getString(R.string.txt_save), new SaveChangesClickListener(this));
            alert.setNeutralButton(getString(R.string.txt_discard), new ConfirmDialogClickListener(this, 0));
            alert.show();
        } else super.onBackPressed();
    }

    /**
     * Reads the mode and the meal from the extras, fills the view model, wires up the list and its
     * observer, then decides on the banner ad; without extras nothing is loaded and option stays
     * 0.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_meal);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Must follow setContentView, because the binding looks views up by id in the inflated
        // layout.
        ButterKnife.bind(this);
        setTitle(getString(R.string.txt_log_meal));
        // ViewModelProvider returns the same NutritionViewModel for this activity across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(NutritionViewModel.class);
        Bundle bundle = getIntent().getExtras();
        adPolicy = new UserPrefs(this);
        if (bundle != null) {
            option = bundle.getInt("OPTION", DEFAULT_OPTION);
            Bundle logBundle = new Bundle();
            // Edit mode shows only the bottom cancel/save bar and appends the favorite's name to
            // the title.
            if (option == 3) {
                mTimeLogMeal.setVisibility(View.GONE);
                mBottomLn.setVisibility(View.VISIBLE);
                mDoneBtn.setVisibility(View.GONE);
                mSaveCustomBtn.setVisibility(View.GONE);
                String json = bundle.getString("EDIT_MEAL");
                editedMeal = (MealFavorite) new com.google.gson.Gson().fromJson(json, new FoodSummaryLiveData().getType());
                setTitle(getString(R.string.txt_edit_meal) + " " + editedMeal.name);
                viewModel.addFoods(editedMeal.foods);
            } else {
                mDoneBtn.setVisibility(View.VISIBLE);
                mSaveCustomBtn.setVisibility(View.VISIBLE);
                mBottomLn.setVisibility(View.GONE);
                mTimeLogMeal.setVisibility(View.VISIBLE);
                String json = bundle.getString("MEAL");
                meal = (Meal) new com.google.gson.Gson().fromJson(json, new RecipeSummaryLiveData().getType());
                logBundle.putInt("Meal", meal.rep);
                logBundle.putString("time", meal.time);
                logBundle.putInt("foodSize", meal.foodList.size());
                logBundle.putFloat("Energy", meal.energy);
                setTitle(recipes[meal.rep]);
                mTimeLogMeal.setText(meal.time);
                viewModel.addFoods(meal.foodList);
            }
            // In edit mode logBundle is still empty when it is passed along with the scr_log_meal
            // name.
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            mFirebaseAnalytics.a(logBundle, "scr_log_meal");
        }
        mealAdapter = new LogMealAdapter(this);
        mLogMealList.setLayoutManager(new LinearLayoutManager(this));
        // Index -1 appends the divider after any existing decorations.
        mLogMealList.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(this, androidx.recyclerview.widget.RecyclerView.VERTICAL), -1);
        mLogMealList.setAdapter(mealAdapter);

        // LiveData delivers the current food list to this observer once the activity is started,
        // and again on every later setValue.
        viewModel.foodItems.observe(this, new FoodListObserver(1, this));

        AdView adView = (AdView) findViewById(R.id.adView);
        // The banner loads only when AdsConfig is enabled, adPolicy.shouldShowAds() and
        // isSplashOk() both return true and the remote banner flag is set; otherwise the ad view
        // is hidden.
        if (AdsConfig.isEnabled() && adPolicy.shouldShowAds() && adPolicy.isSplashOk() && RemoteConfig.getInstance().getBoolean("banner")) {
            r5.e.a_2 adRequestBuilder = new r5.e.a_2();
            adView.a(new r5.e(adRequestBuilder));
            adView.setAdListener(new HideAdViewListener(adView));
        } else adView.setVisibility(View.GONE);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_log_meal, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Home goes through onBackPressed so it also gets the unsaved-changes prompt; action_add opens
     * FoodSearchActivity with request code 1212, whose result onActivityResult merges.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_add:
                Intent intent = new Intent(LogMealActivity.this, FoodSearchActivity.class);
                startActivityForResult(intent, 1212);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Writes the current food list into meal, saves it through the DAO and reloads it by
     * meal.date, then hands the reloaded list to MealSavedConsumer, or any error to
     * SaveMealErrorConsumer.
     */
    @OnClick
    @SuppressLint({"NonConstantResourceId", "CheckResult"})
    public void onSave() {
        // Cleared before the asynchronous save starts, so a back press while saving or after a
        // failed save leaves without the prompt.
        hasChanges = false;
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AnalyticsHelper.logEvent(mFirebaseAnalytics, "click_done_scr_log_meal");
        meal.setFoodList(viewModel.foodItems.getValue());
        NutritionViewModel nutritionViewModel = this.viewModel;
        Completable update = nutritionViewModel.repository.dao.saveDayMeal(meal);
        NutritionViewModel nutritionViewModel2 = this.viewModel;
        long id = meal.date;
        // meal.date serves as the lookup key for the saved meal.
        Single<List<Meal>> fisrt = nutritionViewModel2.repository.dao.getDayMealById(id);
        if (fisrt == null) {
            throw new NullPointerException("next is null");
        }
        // Store the meal, then load it again by its id
        Single<List<Meal>> zipped = update.andThen(fisrt);
        io.reactivex.Scheduler thread = AndroidSchedulers.mainThread();
        // subscribeOn runs both DAO calls on the io scheduler; observeOn brings the consumers back
        // to the main thread so they can touch views.
        zipped.observeOn(thread)
                .subscribeOn(Schedulers.io())
                .subscribe(new MealSavedConsumer(this), new SaveMealErrorConsumer(this));
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Reapplies hidden navigation with sticky immersive mode each time the window regains focus,
     * e.g. after a dialog closes; onCreate sets only HIDE_NAVIGATION, which the system clears on
     * the first touch.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Copies the current foods into editedMeal, recomputes its description and energy, queues the
     * insert on RecipeDatabase.executor and closes without waiting for the write.
     */
    @OnClick
    public void saveEditMeal() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AnalyticsHelper.logEvent(mFirebaseAnalytics, "click_save_favorite_scr_log_meal");
        MealFavorite favorite = editedMeal;
        List<FoodItem> foods = viewModel.foodItems.getValue();
        if (favorite.foods == null) {
            favorite.foods = new ArrayList<>();
        }
        // The list is cleared and refilled rather than replaced, so the favorite keeps its own
        // list object.
        favorite.foods.clear();
        favorite.foods.addAll(foods);
        favorite.energy = 0.0F;
        favorite.descriptions = "";
        // Rebuild the food names list and the total energy
        for (FoodItem foodItem : favorite.foods) {
            // Each name is followed by ", ", so foods Rice and Egg give "Rice, Egg, " with the
            // trailing separator kept.
            favorite.descriptions = favorite.descriptions + foodItem.getName() + ", ";
            float energy = favorite.energy;
            // Adds the default serving's calories times scale for each item, e.g. 100 kcal at
            // scale 1.5 plus 200 kcal at scale 1 gives 350; an empty list leaves 0.
            favorite.energy = foodItem.servings.get(foodItem.defaultServingIndex).getCalories().floatValue() * foodItem.scale + energy;
        }
        DatabaseHolder repository = viewModel.repository;
        // The insert runs on the executor thread while finish() follows at once, so the outcome of
        // the write is not reported here.
        RecipeDatabase.executor.execute(new EntityInsertRunnable(repository, editedMeal));
        finish();
    }

    /**
     * Opens a 24-hour picker preset from meal.time in H:mm form, e.g. "07:30" gives hour 7 and
     * minute 30; a time without a colon or with non-numeric parts throws before the dialog
     * appears.
     */
    @OnClick
    @SuppressLint("DefaultLocale")
    public void showTimePicker() {
        String[] timeArray = meal.time.split(":");
        int hour = Integer.parseInt(timeArray[0]);
        int min = Integer.parseInt(timeArray[1]);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerListener(this), hour, min, true);
        timePickerDialog.show();
    }
}
