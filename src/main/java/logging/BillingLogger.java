/*
 * Static helpers that pass a tag and a message straight to android.util.Log at debug or error
 * level.
 */
package logging;

import android.util.Log;

public final class BillingLogger {
    private BillingLogger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
