package theme;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Applies the app's theme choice: 2 is night, 1 is day, -1 follows the system.
 */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
