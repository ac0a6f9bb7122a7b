// Stand-in for the Google Mobile Ads SDK's internal logger, under the name the app's code uses.
package i7;

import android.util.Log;

public final class l30 {
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
