/*
 * Shows a five-page onboarding pager and then hands off to UserFirstSetupActivity. Page content
 * comes from three parallel arrays. The Next button and back presses move currentPage, and each
 * move is pushed to the pager with setCurrentItem. Ad loading is gated on UserPrefs.shouldShowAds,
 * isSplashOk and a RemoteConfig flag. Before creation the activity applies a stored or device
 * language, and it keeps navigation hidden in immersive mode.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.onboarding;

import preference.PreferenceHelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.t_2;

import app.ads.AdManager;
import app.data.LocaleHelper;
import app.data.UserPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ui.firstsetup.UserFirstSetupActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.onboarding.content.OnboardFragment;
import com.talnotec.increase.height.heightincrease.customui.CustomViewPager;

import ads.NativeAdObserver;

import analytics.AnalyticsHelper;

import config.RemoteConfig;

import callbacks.NativeOnboardCallback;
import callbacks.NativeSetupCallback;

import java.util.Locale;

public class BoardingActivity extends AppCompatActivity {

    /**
     * Indexed by page position together with imageNames and descriptionIds. All three must have
     * the same length, because getCount uses this one and getItem indexes all three.
     */
    public int[] titleIds = {
            R.string.txt_title_onboard_1,
            R.string.txt_title_onboard_2,
            R.string.txt_title_onboard_3,
            R.string.txt_title_onboard_4,
            R.string.txt_title_onboard_5};

    public String[] imageNames = {
            "onboard_intro_1.png",
            "onboard_intro_2.png",
            "onboard_intro_3.png",
            "onboard_intro_4.png",
            "onboard_intro_5.png"
    };

    public int[] descriptionIds = {
            R.string.txt_description_onboard_1,
            R.string.txt_description_onboard_2,
            R.string.txt_description_onboard_3,
            R.string.txt_description_onboard_4,
            R.string.txt_description_onboard_5};
    @BindView(R.id.layoutAdNative)
    public FrameLayout layoutAdNative;
    @BindView(R.id.shimmer_container_native)
    public ShimmerFrameLayout shimmerFrameLayout;
    public OnboardPagerAdapter pagerAdapter;
    @BindView(R.id.vpOnboard)
    public CustomViewPager vpOnboard;
    @BindView(R.id.pageIndicator)
    public TabLayout pageIndicator;
    @BindView(R.id.tvNext)
    public TextView tvNext;
    /**
     * Zero-based index of the shown page, from 0 to titleIds.length - 1. In this class only
     * nextIntro and onBackPressed change it.
     */
    public int currentPage = 0;

    /**
     * Holds user preferences despite its name, and is null until onCreate assigns it.
     */
    public UserPrefs adManager;

    @Override
    public final void attachBaseContext(Context context) {
        String language = PreferenceHelper.getString(context, 0, "ST_LANGUAGE", "");
        // A stored tag longer than two characters is cut to its first two, so "en_US" gives "en".
        // An empty value, or a two-character value such as "fr", falls back to the device default
        // language.
        super.attachBaseContext((!language.isEmpty() && language.length() > 2) ? LocaleHelper.setLocale(context, language.substring(0, 2)) : LocaleHelper.setLocale(context, Locale.getDefault().getLanguage()));
    }

    @OnClick
    public void nextIntro() {
        // With five titles, clicks advance pages 0 to 4, and a click on page 4 leaves onboarding
        // instead.
        if (currentPage < titleIds.length - 1) {
            currentPage++;
            // Logged after the increment, so moving from page 0 to page 1 sends "scr_onboard_2".
            // onCreate sends "scr_onboard_1" for the first page.
            AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(this), "scr_onboard_" + (currentPage + 1));

            if (adManager.shouldShowAds() && adManager.isSplashOk() && RemoteConfig.getInstance().getBoolean("native_onboard")) {
                Log.d("BoardingActivity", "loadAds requestNewNativeOnBoarding");
                AdManager.getInstance().loadNativeAd(this, "YOUR_NATIVE_ONBOARD_AD_UNIT_ID_1", "YOUR_NATIVE_ONBOARD_AD_UNIT_ID_2", "YOUR_NATIVE_ONBOARD_AD_UNIT_ID_3", new NativeOnboardCallback(this));
            }

            vpOnboard.setCurrentItem(currentPage);
        } else {
            startActivity(new Intent(this, UserFirstSetupActivity.class));
            // Finishing removes onboarding from the back stack, so pressing back on the setup
            // screen does not return here.
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back steps the pager one page at a time. Only on the first page does it fall through to
        // the default behaviour, which normally closes the activity.
        if (currentPage > 0) {
            currentPage--;
            vpOnboard.setCurrentItem(currentPage);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boarding);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Binding must follow setContentView and precede any use of tvNext, vpOnboard or the ad
        // layouts below.
        ButterKnife.bind(this);
        adManager = new UserPrefs(this);

        pagerAdapter = new OnboardPagerAdapter(getSupportFragmentManager());

        // The gradient runs from x 0 to 200 and from y 0 to the text size, with the three colours
        // spread evenly because positions is null. CLAMP repeats the end colour past 200 px, so
        // longer text keeps the last colour.
        LinearGradient linearGradient = new LinearGradient(
                0f,
                0f,
                200f,
                tvNext.getTextSize(),
                new int[]{Color.parseColor("#AE1206"), Color.parseColor("#E8271A"), Color.parseColor("#FF5722")},
                null,
                Shader.TileMode.CLAMP
        );

        tvNext.getPaint().setShader(linearGradient);

        vpOnboard.setAdapter(pagerAdapter);
        pageIndicator.setupWithViewPager(vpOnboard);

        Log.d("HAHA", "requestNativeOnBoarding ");
        // When the native onboarding ad is allowed, this activity and a NativeAdObserver bound to
        // it are handed to the application helper's nativeOnboardLiveData. Otherwise the ad
        // container is hidden so it takes no space.
        if (adManager.shouldShowAds() && adManager.isSplashOk() && RemoteConfig.getInstance().getBoolean("native_onboard")) {
            int DEFAULT_VALUE = FitnessApplication.DEFAULT_VALUE;
            ((t_2) ((FitnessApplication) this.getApplicationContext())
                    .helper.nativeOnboardLiveData)
                    .e(this, new NativeAdObserver(this));
        } else {
            layoutAdNative.setVisibility(View.GONE);
        }

        if (adManager.shouldShowAds() && adManager.isSplashOk() && RemoteConfig.getInstance().getBoolean("native_setup")) {
            AdManager.getInstance().loadInterAds(this, "YOUR_NATIVE_SETUP_AD_UNIT_ID_1", "YOUR_NATIVE_SETUP_AD_UNIT_ID_2", "YOUR_NATIVE_SETUP_AD_UNIT_ID_3", new NativeSetupCallback(this));
        }
        AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(this), "scr_onboard_1");
    }

    @Override
    public final void onDestroy() {
        // The application-level nativeOnboardLiveData outlives this activity, so this call passes
        // it null when the activity is destroyed.
        super.onDestroy();
        int DEFAULT_VALUE = FitnessApplication.DEFAULT_VALUE;
        ((t_2) ((FitnessApplication) this.getApplicationContext())
                .helper.nativeOnboardLiveData)
                .i(null);
    }

    /**
     * FragmentPagerAdapter keeps created fragments in the fragment manager. getItem is therefore
     * called only when no fragment exists yet for a page.
     */
    public final class OnboardPagerAdapter extends FragmentPagerAdapter {
        public OnboardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final Fragment getItem(int position) {
            // Text is resolved here in the activity's localized context and passed under param1 to
            // param3, the keys OnboardFragment.onCreate reads back.
            String title = getString(titleIds[position]);
            String description = getString(descriptionIds[position]);
            String imageName = imageNames[position];
            OnboardFragment fragment = new OnboardFragment();
            Bundle args = new Bundle();
            args.putString("param1", title);
            args.putString("param2", description);
            args.putString("param3", imageName);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public final int getCount() {
            return titleIds.length;
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The navigation hiding set in onCreate is cleared when the user touches the screen.
            // Reapplying it with immersive sticky on each focus gain keeps the bar hidden and lets
            // a swipe reveal it only briefly.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
