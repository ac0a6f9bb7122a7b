/*
 * Hosts three pages (food search, saved meals and foods, recipes) in one container, switched by a
 * tab bar. All three share one NutritionViewModel scoped to this activity, so a food picked on any
 * page lands in the same list. The DATE and RECIPE extras of the starting intent are copied into
 * one argument bundle that every page receives. On Add, that shared list is turned into JSON and
 * returned with RESULT_OK; up navigation closes with no result. The banner ad loads only when four
 * conditions hold, and otherwise the banner view is removed from the layout.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.talnotec.increase.height.heightincrease.R;

import java.util.Locale;

import ads.AdsConfig;
import app.data.LocaleHelper;
import app.data.UserPrefs;
import app.food.FoodSearchBannerAdListener;
import app.food.FoodSearchLayoutListener;
import app.food.NutritionViewModel;
import config.RemoteConfig;
import preference.PreferenceHelper;

/**
 * Picks foods for a meal: search foods, my meals and foods, or recipes. The foods picked go back
 * to the caller as "FOOD_LIST" (JSON) when Add is pressed.
 */
public class FoodSearchActivity extends AppCompatActivity {
    public AdView mBanner;
    public NutritionViewModel viewModel;
    public TabLayout tabs;
    /**
     * Index equals tab position: 0 search, 1 my meals, 2 recipes. showPage indexes this array
     * directly with the tab position, so the tab order and the array order must stay the same.
     */
    public final Fragment[] pages = new Fragment[3];

    @Override
    public final void attachBaseContext(Context newBase) {
        // A stored language longer than two characters supplies its first two as the language
        // code; an empty value or one of two or fewer characters falls back to the device
        // language. For example "fr-FR" gives "fr", while "fr" alone gives the device default.
        String mLanguage = PreferenceHelper.getString(newBase, Context.MODE_PRIVATE, "ST_LANGUAGE", "");
        if (mLanguage.isEmpty() || mLanguage.length() <= 2)
            super.attachBaseContext(LocaleHelper.setLocale(newBase, Locale.getDefault().getLanguage()));
        else
            super.attachBaseContext(LocaleHelper.setLocale(newBase, mLanguage.substring(0, 2)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_search);
        setTitle(getString(R.string.txt_search_food));
        // FoodSearchFragment gets this same instance through requireActivity, which is how the
        // foods it ticks reach onOptionsItemSelected below.
        viewModel = new ViewModelProvider(this).get(NutritionViewModel.class);
        Bundle args = new Bundle();
        // Missing extras default to 0. One Bundle object is shared by all three pages, and it is
        // filled before any page is shown.
        args.putLong("DATE", getIntent().getLongExtra("DATE", 0));
        args.putInt("RECIPE", getIntent().getIntExtra("RECIPE", 0));
        pages[0] = new FoodSearchFragment();
        pages[1] = new MealFavoriteFragment();
        pages[2] = new RecipeSearchFragment();
        for (Fragment page : pages) {
            page.setArguments(args);
        }
        tabs = findViewById(R.id.tab_food_search);
        tabs.addTab(tabs.newTab().setText(R.string.txt_search_food));
        tabs.addTab(tabs.newTab().setText(R.string.txt_my_meals));
        tabs.addTab(tabs.newTab().setText(R.string.txt_recipes));
        // Only a newly selected tab swaps the page; reselecting or leaving a tab does nothing.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener was attached after the tabs were added, so no selection callback has run
        // yet; the first page must be shown by hand.
        showPage(0);
        mBanner = findViewById(R.id.adView);
        View root = getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new FoodSearchLayoutListener(this, root));
        UserPrefs prefs = new UserPrefs(this);
        // All four must be true: ads enabled in AdsConfig, the user's prefs allowing ads, the
        // splash check, and the remote "banner" flag. Otherwise GONE, so the empty banner takes no
        // space.
        if (AdsConfig.isEnabled() && prefs.shouldShowAds() && prefs.isSplashOk() && RemoteConfig.getInstance().getBoolean("banner")) {
            mBanner.loadAd(new AdRequest.Builder().build());
            mBanner.setAdListener(new FoodSearchBannerAdListener(this));
        } else {
            mBanner.setVisibility(View.GONE);
        }
    }

    public final void showPage(int position) {
        // commitNow runs the replace at once, so the page is attached before this returns. A
        // position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        getSupportFragmentManager().beginTransaction().replace(R.id.food_search_container, pages[position]).commitNow();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_log_meal, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            Intent result = new Intent();
            // Gson writes the list exactly as the view model holds it at this moment; a null value
            // becomes the JSON text null.
            result.putExtra("FOOD_LIST", new Gson().toJson(viewModel.foodItems.getValue()));
            setResult(RESULT_OK, result);
            finish();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
