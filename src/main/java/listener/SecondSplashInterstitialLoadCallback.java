/*
 * Google Mobile Ads load callback that puts a loaded interstitial into the splash activity's
 * secondSplashInterstitial slot, which SplashTimeoutRunnable reads when the ad wait ends.
 */
package listener;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.talnotec.increase.height.heightincrease.activity.SplashActivity;

/**
 * Keeps the splash's second interstitial once it loads; a failure leaves it null.
 */
public final class SecondSplashInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final SplashActivity activity;

    public SecondSplashInterstitialLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Replaces whatever this slot held; it is shown only when the first slot is empty.
        activity.secondSplashInterstitial = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only the error's text goes to the debug log; nothing is retried here, so the splash
        // relies on the other slots.
        Log.d("SplashActivity", "second splash interstitial: " + loadAdError);
    }
}
