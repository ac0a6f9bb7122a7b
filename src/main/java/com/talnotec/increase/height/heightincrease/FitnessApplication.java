package com.talnotec.increase.height.heightincrease;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.t_2;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.FirebaseApp;

import app.data.PlanDataLoader;
import theme.ThemeHelper;

import com.talnotec.increase.height.heightincrease.admodule.AppOpenManager;

/**
 * The application: holds the plan data loader and the native ads that one screen preloads for the
 * next.
 */
public class FitnessApplication extends Application implements androidx.work.Configuration.Provider {
    public static int DEFAULT_VALUE = 0;
    public static int state;

    public final AdHelper helper = new AdHelper();
    public PlanDataLoader repository;

    /** Native ads handed from one screen to the next, null while none is loaded. */
    public static final class AdHelper {
        public final LiveData<NativeAd> firstInterAd = new t_2<>();
        public final LiveData<NativeAd> secondInterAd = new t_2<>();
        public final LiveData<NativeAd> nativeAdLiveData = new t_2<>();
        public final LiveData<NativeAd> nativeOnboardLiveData = new t_2<>();
        public final LiveData<NativeAd> setupAd = new t_2<>();
    }

    public static FitnessApplication getInstance(Context context) {
        return (FitnessApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        repository = new PlanDataLoader(this, getPackageName());
        AppOpenManager.getInstance().init(this);
        // The stored theme, applied as SettingFragment applies a change: dark 2, light 1, else the system's.
        String theme = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).getString("THEME", "system");
        ThemeHelper.setNightMode("dark".equals(theme) ? 2 : "light".equals(theme) ? 1 : -1);
    }

    /** WorkManager starts on first use with the default configuration. */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }
}
