package com.talnotec.increase.height.heightincrease.admodule;

/**
 * State of the app-open ad. skipOpenAd turns it off for this run (no ads for the user).
 */
public final class AppOpenManager {
    public static AppOpenManager instance;
    public boolean skipOpenAd;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }
}
