package preference;

import android.content.Context;

import androidx.preference.PreferenceManager;

/**
 * Reads a setting from the default shared preferences before an activity has its own context, as
 * attachBaseContext needs for the chosen language.
 */
public final class PreferenceHelper {
    public static String getString(Context context, int mode, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }
}
