package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The user's settings and progress, kept in the default shared preferences, where PreferenceHelper
 * reads them too. Callers write through editor and commit themselves.
 */
public final class UserPrefs {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public UserPrefs(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = prefs.edit();
    }

    /** Ads show until premium is bought or ads are removed. */
    public boolean shouldShowAds() {
        return !prefs.getBoolean("PREMIUM_MEMBER", false) && prefs.getBoolean("IS_SHOW_ADS", true);
    }

    public boolean isSplashOk() {
        return prefs.getBoolean("OK_SPLASH", true);
    }

    public String getLanguage() {
        return prefs.getString("ST_LANGUAGE", "");
    }

    /** Days of the plan done so far. */
    public int getPlanProgress(int planId) {
        return prefs.getInt("PLAN_PROGRESS_" + planId, 0);
    }

    public void setPlanProgress(int planId, int progress) {
        editor.putInt("PLAN_PROGRESS_" + planId, progress);
        editor.commit();
    }
}
