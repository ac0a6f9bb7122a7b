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

    public boolean isPremium() {
        return prefs.getBoolean("PREMIUM_MEMBER", false);
    }

    /** Premium was bought: no ads, all plans open. */
    public void setPremium(boolean premium) {
        editor.putBoolean("PREMIUM_MEMBER", premium);
        editor.commit();
    }

    /** Remove-ads was bought when false. */
    public void setShowAds(boolean showAds) {
        editor.putBoolean("IS_SHOW_ADS", showAds);
        editor.commit();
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

    /** true: the standard diet plan; false: the vegan one (loadDietPlans reads STANDARD_DIET). */
    public void setStandardDiet(boolean standard) {
        editor.putBoolean("STANDARD_DIET", standard);
        editor.commit();
    }

    public static UserPrefs getInstance(Context context) {
        return new UserPrefs(context);
    }

    /** Calories to eat per day, set in the food diary. */
    public int getTargetCalories() {
        return prefs.getInt("TARGET_CALORIES", 1850);
    }

    public void setTargetCalories(int calories) {
        editor.putInt("TARGET_CALORIES", calories);
        editor.commit();
    }

    /** Playback speed of the exercise videos and timers, 0.6 to 1.6. */
    public float getExerciseSpeed() {
        return prefs.getFloat("EXERCISE_SPEED", 1.0f);
    }

    public boolean isAutoNext() {
        return prefs.getBoolean("IS_AUTO_NEXT", false);
    }

    /** Background music volume: the 0..99 setting on a logarithmic scale, 0 to 1. */
    public float getMusicVolumeScale() {
        int volume = Math.min(prefs.getInt("MUSIC_VOLUME", 50), 99);
        return (float) (1 - Math.log(100 - volume) / Math.log(100));
    }

    /** Weight in kg. */
    public float getWeight() {
        return prefs.getFloat("CURRENT_WEIGHT", 65f);
    }

    /** 0 = male, 1 = female, as the first setup stores USER_GENDER. */
    public int getUserGender() {
        return Integer.parseInt(prefs.getString("USER_GENDER", "0"));
    }

    public boolean isKg() {
        return prefs.getBoolean("KG", true);
    }

    public void setKg(boolean kg) {
        editor.putBoolean("KG", kg);
        editor.commit();
    }

    /** 0 = cm, 1 = ft, 2 = in. */
    public int getHeightUnit() {
        return prefs.getInt("HEIGHT_UNIT", 0);
    }

    public void setHeightUnit(int unit) {
        editor.putInt("HEIGHT_UNIT", unit);
        editor.commit();
    }

    public int getWeightUnit() {
        return isKg() ? 0 : 1;
    }

    public String getWeightUnitName() {
        return isKg() ? "Kg" : "Lbs";
    }

    /** Weight in the chosen unit. */
    public float getDisplayWeight() {
        return isKg() ? getWeight() : getWeight() / 0.45359236f;
    }

    /** Height in the chosen unit. */
    public float getDisplayHeight() {
        float cm = prefs.getFloat("CURRENT_HEIGHT", 175f);
        switch (getHeightUnit()) {
            case 1:
                return cm / 30.48f;
            case 2:
                return cm / 2.54f;
            default:
                return cm;
        }
    }

    /** Stores a height given in the chosen unit as cm. */
    public void setCurrentHeight(float height) {
        float cm = getHeightUnit() == 1 ? height * 30.48f : getHeightUnit() == 2 ? height * 2.54f : height;
        editor.putFloat("CURRENT_HEIGHT", cm);
        editor.commit();
    }

    public void setSyncGoogleFit(boolean sync) {
        editor.putBoolean("SYNC_GOOGLE_FIT", sync);
        editor.commit();
    }

    public boolean isNativeAdEnabled() {
        return prefs.getBoolean("NATIVE_AD_ENABLED", true);
    }
}
