/*
 * Shows a five-week shopping list as tabs, with one ProductListFragment per week. onCreate loads
 * two product lists from the application's shared PlanDataLoader: one is passed as the standard
 * list and the other as the vegetarian list. The inner pager adapter passes entry N of each list
 * to the fragment for week N. The last selected tab is restored from the "PAGER_SAVED" preference.
 * A banner ad is loaded only when ads are enabled, the user preferences allow ads and remote
 * config turns banners on.
 */
package com.talnotec.increase.height.heightincrease.activity;

import preference.PreferenceHelper;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ads.AdsConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;

import fragment.ProductListFragment;

import model.ProductGroup;

import java.util.ArrayList;
import java.util.Locale;

import app.data.LocaleHelper;
import app.data.PlanDataLoader;
import app.data.UserPrefs;

import listener.PagerChangeListener;
import app.listeners.AdHideListenerA;

public class ShoppingListActivity extends AppCompatActivity {
    public PlanDataLoader productRepository;
    public TabLayout tabLayout;
    public UserPrefs prefs;
    public ViewPager viewPager;
    public ArrayList standardProducts;
    public ArrayList vegetarianProducts;

    /**
     * Copies the base context's current configuration, which already carries the locale chosen in
     * attachBaseContext, into the override. Only the incoming uiMode is kept, so any night-mode
     * override still applies.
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

    /**
     * Chooses the UI language before any resources load. A stored value longer than two characters
     * is cut to its first two letters, so "es_ES" becomes "es". An empty value, or one of two
     * characters or fewer, falls back to the device language.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        String lang = PreferenceHelper.getString(newBase, 0, "ST_LANGUAGE", "");
        if (!lang.isEmpty() && lang.length() > 2) {
            lang = lang.substring(0, 2);
        } else lang = Locale.getDefault().getLanguage();

        super.attachBaseContext(LocaleHelper.setLocale(newBase, lang));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_list);
        FirebaseAnalytics.getInstance(this).a(new Bundle(), "scr_shopping_list");
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        setTitle(getString(R.string.txt_shopping_list));
        prefs = new UserPrefs(this);
        productRepository = ((FitnessApplication) getApplicationContext()).repository;

        viewPager = findViewById(R.id.vp_products);
        tabLayout = findViewById(R.id.tab_products);

        // The pager reads index 0 to 4 from both lists, so each list must hold at least five
        // ProductGroup entries. Otherwise getItem throws IndexOutOfBoundsException.
        standardProducts = productRepository.loadProductLists(true);
        vegetarianProducts = productRepository.loadProductLists(false);


        viewPager.setAdapter(new ProductPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);

        // The saved tab is restored before the change listener is attached, so restoring it does
        // not trigger that listener. With nothing saved, the first week (index 0) opens.
        int pagerSaved = prefs.prefs.getInt("PAGER_SAVED", 0);
        viewPager.setCurrentItem(pagerSaved, true);
        viewPager.addOnPageChangeListener(new PagerChangeListener(this));

        AdView adView = findViewById(R.id.adView);
        // The banner is hidden if any one of the four gates fails. The ad is requested only when
        // all of them pass.
        if (!AdsConfig.isEnabled() || !prefs.shouldShowAds() || !prefs.isSplashOk() || !FirebaseRemoteConfig.getInstance().getBoolean("banner")) {
            adView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdHideListenerA(adView));
        }
    }

    /**
     * Each time the window regains focus, the navigation-hiding flags are applied again together
     * with sticky immersive mode. The flag set in onCreate alone does not keep the bar hidden
     * after focus returns.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * The adapter reads the activity's two product lists directly, so those lists must be loaded
     * before the adapter is set on the pager.
     */
    public final class ProductPagerAdapter extends FragmentPagerAdapter {

        public ProductPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * The tab count is fixed at five weeks and does not depend on the size of the loaded
         * lists.
         */
        @Override
        public final int getCount() {
            return 5;
        }

        /**
         * Tab titles are numbered from one, so position 2 is shown as the week label followed by
         * "3".
         */
        @Override
        public final CharSequence getPageTitle(int position) {
            return getString(R.string.txt_week_count) + " " + (position + 1);
        }

        /**
         * Each fragment receives the matching standard and vegetarian groups as Parcelable
         * arguments, so it can be rebuilt from its arguments after recreation.
         */
        @Override
        public final Fragment getItem(int position) {
            ProductGroup standard = (ProductGroup) standardProducts.get(position);
            ProductGroup vegetarian = (ProductGroup) vegetarianProducts.get(position);
            Bundle bundle = new Bundle();
            bundle.putParcelable("STANDARD_PRODUCT", standard);
            bundle.putParcelable("VEGETARIAN_PRODUCT", vegetarian);
            Fragment productListFragment = new ProductListFragment();
            productListFragment.setArguments(bundle);
            return productListFragment;
        }
    }
}
