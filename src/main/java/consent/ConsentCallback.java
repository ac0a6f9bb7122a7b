package consent;

import com.google.android.ump.ConsentInformation;
import com.talnotec.increase.height.heightincrease.activity.SplashActivity;

/**
 * The consent answer has arrived: the splash goes on to its ads and the next screen.
 */
public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final SplashActivity activity;

    public ConsentCallback(int kind, SplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        activity.loadAdsAndNavigate();
    }
}
