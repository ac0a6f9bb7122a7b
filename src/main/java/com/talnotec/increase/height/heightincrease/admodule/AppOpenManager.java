/*
 * Shows an app-open ad each time one of the app's activities starts. It runs as one process-wide
 * instance that hears every activity's lifecycle once init has registered it. loadAd fetches a
 * single ad in the background and keeps it in appOpenAd, and onActivityStarted shows that ad. If
 * no ad is ready yet, onActivityStarted starts a load instead, so a later start can show the ad.
 * init must run first: while application is null, loadAd returns without loading. The static
 * isShowingAd is not changed here, but while it is true no ad is shown.
 */
package com.talnotec.increase.height.heightincrease.admodule;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AppOpenCallback;

/**
 * The app-open ad: loaded ahead, shown when an activity of the app comes to the front. skipOpenAd
 * turns it off for the run (no ads for this user); skipNextAd lets one return pass without it, as
 * after the app opened another app; appOpenEnabled is the remote switch.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static AppOpenManager instance;
    public static boolean isShowingAd;
    public boolean skipOpenAd;
    public boolean skipNextAd;
    public boolean appOpenEnabled;
    public Application application;
    public AppOpenAd appOpenAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public FullScreenContentCallback showCallback;

    /**
     * Creates the single instance on first use. The method is synchronized so two threads cannot
     * each create one.
     */
    public static synchronized AppOpenManager getInstance() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }

    public void init(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void loadAd() {
        // Returns early when there is no application yet, when an ad is already waiting, or when a
        // load is in flight (loadCallback is non-null). So at most one ad is loaded or loading at
        // a time.
        if (application == null || appOpenAd != null || loadCallback != null) return;
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                // Clearing loadCallback on both success and failure is what lets the next loadAd
                // start a new request.
                loadCallback = null;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("AppOpenManager", "app open ad: " + loadAdError);
                loadCallback = null;
            }
        };
        AppOpenAd.load(application, "ca-app-pub-0000000000000000/0000000010", new AdRequest.Builder().build(), loadCallback);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The first activity start after skipNextAd is set uses up the flag and shows nothing,
        // whatever the other flags say.
        if (skipNextAd) {
            skipNextAd = false;
            return;
        }
        if (skipOpenAd || !appOpenEnabled || isShowingAd) return;
        // With no ad ready, this start only begins a load and shows nothing; the ad loaded now is
        // shown on a later start.
        if (appOpenAd == null) {
            loadAd();
            return;
        }
        // A new show callback is made for each showing and given this manager.
        showCallback = new AppOpenCallback(this);
        appOpenAd.setFullScreenContentCallback(showCallback);
        appOpenAd.show(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
