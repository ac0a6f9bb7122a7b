/*
 * Wraps requestDismissKeyguard, which exists from API 26 on, so callers can keep the call behind
 * their own version check.
 */
package compat;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.KeyguardManager;
import android.os.Build;

/** Keyguard calls that need Android 8. */
@TargetApi(Build.VERSION_CODES.O)
public final class KeyguardCompat {
    public static void requestDismissKeyguard(KeyguardManager keyguardManager, Activity activity) {
        // The callback is empty, so the outcome of the dismiss request is ignored.
        keyguardManager.requestDismissKeyguard(activity, new KeyguardManager.KeyguardDismissCallback() {});
    }
}
