/*
 * Saves the chosen language code in the default shared preferences, then makes it the process
 * default locale and returns the context whose resources should be used from now on.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleHelper {

    public static Context setLocale(Context context, String lang) {
        SharedPreferences.Editor editor = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("Language.Helper.Selected.Language", lang);
        // apply writes in the background, so the saved language may reach disk after this method
        // returns.
        editor.apply();
        Locale locale;
        Configuration config;
        if (Build.VERSION.SDK_INT >= 24) {
            locale = new Locale(lang);
            config = new Configuration();
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            config.setLayoutDirection(locale);
            config.setLocales(localeList);
            // From API 24 the new configuration lives only in the returned context, so callers
            // must use the return value, not the argument.
            return context.createConfigurationContext(config);
        }
        locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        config = new Configuration();
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return context;
    }
}
