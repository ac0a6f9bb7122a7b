package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs a named event with no parameters.
 */
public final class AnalyticsHelper {
    public static void logEvent(FirebaseAnalytics analytics, String event) {
        analytics.logEvent(event, new Bundle());
    }

    /** Logs that a screen was shown. */
    public static void logScreenView(FirebaseAnalytics analytics, String screen) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screen);
        analytics.logEvent("screen_view", bundle);
    }
}
