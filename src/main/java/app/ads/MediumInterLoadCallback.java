/*
 * Receives the medium interstitial load started by preloadInterstitials: on success the ad goes
 * into the manager's mediumInterAd field, replacing any earlier one; on failure only the error is
 * logged and the field keeps its previous value.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class MediumInterLoadCallback extends InterstitialAdLoadCallback {

    public final AdManager adManager;

    public MediumInterLoadCallback(final AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.d("AcmeAd", "loadAds Inter medium " + loadAdError.toString());
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        adManager.mediumInterAd = interstitialAd;

        Log.i("AcmeAd", "loadAds Inter medium onAdLoaded");
    }
}
