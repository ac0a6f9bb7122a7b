package analytics;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.talnotec.increase.height.heightincrease.activity.SplashActivity;

/**
 * The consent request failed: the error is logged and the splash goes on all the same.
 */
public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final SplashActivity activity;

    public ConsentErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Log.w("SplashActivity", "consent: " + formError.getMessage());
        activity.loadAdsAndNavigate();
    }
}
