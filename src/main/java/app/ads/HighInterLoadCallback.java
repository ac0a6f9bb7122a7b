/*
 * Receives the result of the high interstitial load started by preloadInterstitials: a loaded ad
 * is stored in the manager's highInterAd field, while a failure is only logged and the field stays
 * null as preloadInterstitials left it.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class HighInterLoadCallback extends InterstitialAdLoadCallback {

    public final AdManager adManager;

    public HighInterLoadCallback(final AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.d("AcmeAd", "loadAds Inter High " + loadAdError.toString());
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        adManager.highInterAd = interstitialAd;
        Log.i("AcmeAd", "loadAds Inter high onAdLoaded");
    }
}
