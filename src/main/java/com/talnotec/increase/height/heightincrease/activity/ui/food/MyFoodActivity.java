/*
 * Screen that lists the DAO's meal favorites and own-food entries in two single-column lists, each
 * filled by observing a LiveData query from NutritionViewModel for the activity's lifetime. Before
 * onCreate, attachBaseContext applies the saved ST_LANGUAGE locale, and applyOverrideConfiguration
 * keeps that locale while preserving the override's uiMode. onCreate binds views with ButterKnife,
 * sets up both adapters, logs the scr_my_food screen event and loads a banner ad only when four
 * checks pass. Row taps and delete icons go to listener objects that receive the adapter and the
 * row's item.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import actions.LiveDataObserverAction;

import ads.AdsConfig;

import analytics.AnalyticsHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.R;

import config.RemoteConfig;

import model.FoodItem;

import app.food.ActivityDataObserver;
import app.food.HideAdViewListener;
import app.food.DeleteFoodClickListener;
import app.food.FoodViewHolder;
import app.food.ItemClickListener;
import app.food.MyFoodDeleteListener;
import app.food.EditFoodClickListener;
import app.food.NutritionViewModel;

import java.util.ArrayList;
import java.util.Locale;

import com.talnotec.increase.height.heightincrease.model.MealFavorite;

import preference.PreferenceHelper;

import app.data.LocaleHelper;
import app.data.UserPrefs;

public class MyFoodActivity extends AppCompatActivity {
    @BindView(R.id.rc_meal_fav)
    public RecyclerView mMealFavList;
    @BindView(R.id.rc_my_food)
    public RecyclerView mMyFoodList;

    public MyFoodAdapter myFoodAdapter;

    public NutritionViewModel viewModel;

    /**
     * Created in onCreate and read there for the ad checks shouldShowAds and isSplashOk.
     */
    public UserPrefs adConfig;

    public static final int defaultFilter = 0;

    @OnClick
    public void addFood() {
        startActivity(new Intent(this, AddFoodActivity.class));
    }

    @Override
    public void applyOverrideConfiguration(Configuration config) {
        if (config != null) {
            int uiMode = config.uiMode;
            config.setTo(getBaseContext().getResources().getConfiguration());
            config.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(config);
    }

    @Override
    public void attachBaseContext(Context context) {
        String language;
        // Values of two characters or fewer use the device language and longer ones use their
        // first two: "en_US" yields "en", while a saved "fr" or the empty default falls back to
        // Locale.getDefault().
        String savedLanguage = PreferenceHelper.getString(context, 0, "ST_LANGUAGE", "");
        if (savedLanguage.isEmpty() || savedLanguage.length() <= 2) {
            language = Locale.getDefault().getLanguage();
        } else {
            language = savedLanguage.substring(0, 2);
        }
        super.attachBaseContext(LocaleHelper.setLocale(context, language));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_food);
        // Applied again, with more flags, in onWindowFocusChanged whenever focus returns.
        getWindow().getDecorView().setSystemUiVisibility(2);
        // Binding must follow setContentView, since the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        adConfig = new UserPrefs(this);
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(NutritionViewModel.class);

        // Kept only in a local; the favorites list and the observer below hold the only
        // references.
        MealFavAdapter mealFavAdapter = new MealFavAdapter();
        mMealFavList.setLayoutManager(new GridLayoutManager(this, 1));
        mMealFavList.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(this, androidx.recyclerview.widget.RecyclerView.VERTICAL), -1);
        mMealFavList.setNestedScrollingEnabled(false);
        mMealFavList.setAdapter(mealFavAdapter);

        myFoodAdapter = new MyFoodAdapter();
        mMyFoodList.setLayoutManager(new GridLayoutManager(this, 1));
        mMyFoodList.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(this, androidx.recyclerview.widget.RecyclerView.VERTICAL), -1);
        mMyFoodList.setNestedScrollingEnabled(false);
        mMyFoodList.setAdapter(myFoodAdapter);

        AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(this), "scr_my_food");

        // Observed with the activity as owner, so updates stop once it is destroyed.
        viewModel.repository.dao.getMyFoods().observe(this, new LiveDataObserverAction(1, this));
        viewModel.repository.dao.getMealFavorites().observe(this, new ActivityDataObserver(0, mealFavAdapter));

        AdView mAdView = findViewById(R.id.adView);
        // All four checks must pass, the remote config flag "banner" included; otherwise the
        // banner is hidden and no ad request is made.
        if (AdsConfig.isEnabled() && adConfig.shouldShowAds() && adConfig.isSplashOk() && RemoteConfig.getInstance().getBoolean("banner")) {
            r5.e adRequest = new r5.e(new r5.e.a_2());
            mAdView.a(adRequest);
            mAdView.setAdListener(new HideAdViewListener(mAdView));
        } else
            mAdView.setVisibility(View.GONE);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Only on gaining focus; losing it leaves the flags as they are.
        if (z) {
            getWindow().getDecorView().setSystemUiVisibility(6146);
        }
    }

    /**
     * Binds FoodItem rows from a raw list into FoodViewHolder views using the my_food_item layout.
     */
    public final class MyFoodAdapter extends RecyclerView.Adapter {
        public ArrayList items = new ArrayList();
        public final MyFoodActivity activity = MyFoodActivity.this;

        public MyFoodAdapter() {
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FoodViewHolder foodSearchViewHolder = (FoodViewHolder) holder;
            FoodItem foodItem = (FoodItem) items.get(position);

            // Uses the first serving only, so each food needs at least one serving with non-null
            // calories or binding throws.
            float nutritionNum = foodItem.servings.get(0).calories.floatValue();
            foodSearchViewHolder.nameText.setText(foodItem.getName());
            // %.0f rounds the calories, so 152.6 with serving "1 cup" shows "153 Cal / 1 cup".
            foodSearchViewHolder.descriptionText.setText(String.format("%.0f Cal / %s", nutritionNum, foodItem.servings.get(0).servingDescription));

            // The row and its delete icon each get a listener holding this adapter and the bound
            // food.
            foodSearchViewHolder.container.setOnClickListener(new EditFoodClickListener(this, foodItem));
            foodSearchViewHolder.deleteIcon.setOnClickListener(new DeleteFoodClickListener(this, foodItem));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
            return new FoodViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_food_item, parent, false));
        }
    }

    /**
     * Same layout as MyFoodAdapter but binds MealFavorite entries.
     */
    public final class MealFavAdapter extends RecyclerView.Adapter {
        public ArrayList items = new ArrayList();
        public final MyFoodActivity activity = MyFoodActivity.this;

        public MealFavAdapter() {
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FoodViewHolder foodHolder = (FoodViewHolder) holder;

            MealFavorite mealFavorite = (MealFavorite) items.get(position);
            foodHolder.nameText.setText(mealFavorite.name);
            // %.0f needs a floating energy value; 320.4 with descriptions "Oats, Milk" shows "320
            // Cal / Oats, Milk".
            foodHolder.descriptionText.setText(String.format("%.0f Cal / %s", mealFavorite.energy, mealFavorite.descriptions));

            foodHolder.container.setOnClickListener(new ItemClickListener(this, mealFavorite, 0));
            foodHolder.deleteIcon.setOnClickListener(new MyFoodDeleteListener(this, mealFavorite));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FoodViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_food_item, parent, false));
        }
    }
}
