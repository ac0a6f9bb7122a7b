/*
 * Google Mobile Ads load callback that puts a loaded interstitial into the splash activity's
 * thirdSplashInterstitial slot, which SplashTimeoutRunnable reads when the ad wait ends.
 */
package listener;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.talnotec.increase.height.heightincrease.activity.SplashActivity;

/**
 * Keeps the splash's third interstitial once it loads; a failure leaves it null.
 */
public final class ThirdSplashInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final SplashActivity activity;

    public ThirdSplashInterstitialLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Replaces whatever this slot held; it is used only when both the first and second slots
        // are empty.
        activity.thirdSplashInterstitial = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only the error's text goes to the debug log; nothing is retried here, so the splash
        // relies on the other slots.
        Log.d("SplashActivity", "third splash interstitial: " + loadAdError);
    }
}
