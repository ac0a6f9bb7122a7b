/*
 * Runs the startup screen. It records splash flags in preferences, shows the app icon and name,
 * starts a Firebase Remote Config fetch and requests a UMP consent-info update. loadAdsAndNavigate
 * starts the interstitial loads and schedules either a five-second timeout task or a two-second
 * plain navigation. The three splash interstitial fields, the adShown flag and the two handlers
 * are shared with the listener and runnable classes that receive this activity. navigateNext opens
 * language selection on first open and the main screen otherwise, and it finishes the splash
 * activity.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.t_2;

import ads.AdsConfig;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ui.language.LanguageFirstOpenActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.main.FitnessActivity;
import com.talnotec.increase.height.heightincrease.admodule.AppOpenManager;
import com.kaopiz.kprogresshud.KProgressHUD;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import analytics.AnalyticsHelper;
import analytics.ConsentErrorListener;

import java.util.Locale;

import app.data.LocaleHelper;
import app.data.UserPrefs;

import listener.FirstInterAdLoadListener;
import listener.FirstSplashInterstitialLoadCallback;
import listener.IconClickListener;
import listener.RemoteConfigListener;
import listener.SecondInterAdLoadListener;
import listener.SecondSplashInterstitialLoadCallback;
import listener.SplashTimeoutRunnable;
import listener.ThirdSplashInterstitialLoadCallback;

import com.bumptech.glide.request.RequestOptions;

import navigation.NavigateRunnable;

import app.ads.AdManager;

import callback.AdCallback;

import consent.ConsentCallback;

import preference.PreferenceHelper;

public class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Two handlers are used: handler carries the plain delayed navigation, and delayHandler
     * carries the ad timeout task.
     */
    public final Handler handler = new Handler();
    public ImageView splashImageView;
    public UserPrefs prefs;
    /**
     * firstResume lets onResume skip the resume that directly follows onCreate. adShown becomes
     * true once a splash interstitial has appeared.
     */
    public boolean firstResume = true;
    public boolean adShown = false;
    public ImageView appIconView;
    public TextView appNameView;
    public KProgressHUD progressHud;
    public int delaySeconds = 5;
    public int retryCount = 0;
    public final Handler delayHandler = new Handler();
    /**
     * The dismiss callback clears all three interstitials and then navigates, so the screen
     * advances only after the user closes an ad.
     */
    public AdCallback splashAdListener;
    public InterstitialAd firstSplashInterstitial;
    public InterstitialAd secondSplashInterstitial;
    public InterstitialAd thirdSplashInterstitial;

    /**
     * The HUD is dismissed and its reference cleared only while it is showing; a HUD that is not
     * showing is left in place. Any exception from the dialog is printed and swallowed.
     */
    public final void dismissProgressHud() {
        try {
            if (progressHud != null) {
                boolean visible = progressHud.isShowing();
                if (visible) {
                    progressHud.dismiss();
                    progressHud = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false once an ad has been shown, even if other interstitials are still loaded.
     * Otherwise it returns true when at least one of the three has loaded.
     */
    public final boolean hasLoadedAd() {
        if (adShown) return false;
        return firstSplashInterstitial != null || secondSplashInterstitial != null || thirdSplashInterstitial != null;
    }

    /**
     * The HUD is created only while the activity is not finishing, because a dialog on a finishing
     * activity can fail.
     */
    public final void showProgressHud() {
        try {
            if (!isFinishing()) {
                KProgressHUD pd = new KProgressHUD(this);
                pd.b();
                pd.setLabel("Welcome Height Increase App!");
                pd.setDetailsLabel("Loading ad...");
                pd.setCancellable(false);
                pd.setAnimationSpeed(1);
                pd.setDimAmount(0.5f);
                pd.show();
                progressHud = pd;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The "SplashScreen" event is logged whether or not the HUD appeared.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AnalyticsHelper.logEvent(firebaseAnalytics, "SplashScreen");
    }

    /**
     * The first block runs only when ads are allowed and this is the first open; it loads two sets
     * of three ad units through AdManager, each with its own listener.
     */
    public final void loadAdsAndNavigate() {
        if (prefs.shouldShowAds() && prefs.prefs.getBoolean("IS_FIRST_OPEN", true)) {
            ((t_2) ((FitnessApplication) getApplicationContext()).helper.firstInterAd).i(null);
            AdManager.getInstance().loadInterAds(this, "ca-app-pub-0000000000000000/0000000001",
                    "ca-app-pub-0000000000000000/0000000002", "ca-app-pub-0000000000000000/0000000003",
                    new FirstInterAdLoadListener(this));
            ((t_2) ((FitnessApplication) getApplicationContext()).helper.secondInterAd).i(null);
            AdManager.getInstance().loadInterAds(this, "ca-app-pub-0000000000000000/0000000004",
                    "ca-app-pub-0000000000000000/0000000005", "ca-app-pub-0000000000000000/0000000006",
                    new SecondInterAdLoadListener(this));
        }
        // When ads are not to be shown, the app-open ad is also flagged to be skipped.
        if (!prefs.shouldShowAds()) AppOpenManager.getInstance().skipOpenAd = true;
        // The splash interstitials are requested only when all four gates pass. All three share
        // one AdRequest and each has its own callback, and whichever loads fills its field.
        if (AdsConfig.isEnabled() && prefs.shouldShowAds() && prefs.isSplashOk() && FirebaseRemoteConfig.getInstance().getBoolean("inter_splash")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000007", adRequest, new FirstSplashInterstitialLoadCallback(this));
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000008", adRequest, new SecondSplashInterstitialLoadCallback(this));
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000009", adRequest, new ThirdSplashInterstitialLoadCallback(this));
            // If no ad is shown within 5000 ms, the timeout runnable takes over. When the gates
            // fail, the screen moves on after a fixed 2000 ms instead.
            delayHandler.postDelayed(new SplashTimeoutRunnable(this), 5000L);
        } else handler.postDelayed(new NavigateRunnable(2, this), 2000L);
    }

    /**
     * "IS_FIRST_OPEN" defaults to true, so a fresh install goes to language selection. Calling
     * finish removes the splash screen from the back stack.
     */
    public final void navigateNext() {
        Intent iii;
        if (prefs.prefs.getBoolean("IS_FIRST_OPEN", true)) iii = new Intent(this, LanguageFirstOpenActivity.class);
        else iii = new Intent(this, FitnessActivity.class);

        startActivity(iii);
        finish();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        String lang = PreferenceHelper.getString(newBase, 0, "ST_LANGUAGE", "");
        if (!lang.isEmpty() && lang.length() > 2) lang = lang.substring(0, 2);
        else lang = Locale.getDefault().getLanguage();

        super.attachBaseContext(LocaleHelper.setLocale(newBase, lang));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // onFailedToShow only logs and does not navigate, so after a failed show the screen waits
        // for the timeout runnable.
        splashAdListener = new AdCallback() {
            @Override
            public final void onDismissed() {
                Log.d("SplashActivity", " showAds Inter Splash dismiss");
                firstSplashInterstitial = null;
                secondSplashInterstitial = null;
                thirdSplashInterstitial = null;
                navigateNext();
            }

            @Override
            public final void onFailedToShow() {
                Log.d("SplashActivity", " showAds Inter Splash fail to show");
            }

            @Override
            public final void onShown() {
                Log.d("SplashActivity", " showAds Inter Splash show!");
                adShown = true;
            }
        };
        FirebaseAnalytics.getInstance(this).a(new Bundle(), "SplashScreen");
        prefs = new UserPrefs(this);
        // Each commit writes synchronously, so both flags are stored before the rest of startup
        // reads preferences.
        prefs.editor.putBoolean("OK_SPLASH", true);
        prefs.editor.commit();
        prefs.editor.putBoolean("IS_SHOW_RATE", true);
        prefs.editor.commit();
        appIconView = findViewById(R.id.img_icon_app);
        appIconView.setOnClickListener(new IconClickListener(this));
        splashImageView = findViewById(R.id.img_splash);
        appNameView = findViewById(R.id.txt_app_name);
        Animation scaleUp = AnimationUtils.loadAnimation(this, R.anim.scale_up);
        scaleUp.setFillAfter(true);
        // The resulting request options are never applied to a load.
        new RequestOptions().centerCrop().transform(new RoundedCorners(1));
        Glide.with(getApplicationContext()).load(R.drawable.img_splash).into(splashImageView);
        Glide.with(getApplicationContext()).load(R.drawable.ic_workout).into(appIconView);
        appNameView.startAnimation(scaleUp);
        // The local defaults are set before fetching, so getBoolean returns those defaults until
        // the fetch activates. A new fetch within 600 seconds of the last one is served from
        // cache.
        FirebaseRemoteConfig rc = FirebaseRemoteConfig.getInstance();
        rc.setDefaultsAsync(R.xml.remote_config_defaults);
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(600L)
                .build();
        rc.setConfigSettingsAsync(configSettings);
        rc.fetchAndActivate().addOnCompleteListener(new RemoteConfigListener(rc));
        // The consent debug settings force the EEA geography for the listed test device, so the
        // consent form flow can be tested outside that region.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("0E8BE4E5F8ED429942ED41C90AA9B61D")
                .build();
        ConsentRequestParameters params2 = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .setTagForUnderAgeOfConsent(false)
                .build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The consent result is handled by ConsentCallback, and an error is handled by
        // ConsentErrorListener; both receive this activity.
        consentInformation.requestConsentInfoUpdate(this, params2, new ConsentCallback(2, this), new ConsentErrorListener(this));
    }

    /**
     * On every resume after the first, if no ad has been shown, the timeout or the delayed
     * navigation is scheduled again. The choice depends only on the "inter_splash" remote value.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (firstResume) firstResume = false;
        else if (!adShown) {
            FirebaseRemoteConfig rc = FirebaseRemoteConfig.getInstance();
            if (rc.getBoolean("inter_splash"))
                delayHandler.postDelayed(new SplashTimeoutRunnable(this), 5000L);
            else handler.postDelayed(new NavigateRunnable(2, this), 2000L);
        }
    }

    /**
     * Each time focus returns, full-screen and immersive sticky flags are reapplied, hiding both
     * the status bar and the navigation bar.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
