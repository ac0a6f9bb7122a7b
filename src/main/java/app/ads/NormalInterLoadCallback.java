/*
 * Receives the normal interstitial load started by preloadInterstitials: on success the ad is
 * stored in the manager's normalInterAd field, while on failure the error is only logged and the
 * field stays null as preloadInterstitials left it.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.p_2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class NormalInterLoadCallback extends InterstitialAdLoadCallback {

    public final AdManager adManager;
    public final p_2 listener;

    public NormalInterLoadCallback(AdManager adManager, p_2 listener) {
        this.adManager = adManager;
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.d("AcmeAd", "loadAds Inter Normal " + loadAdError.toString());
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        adManager.normalInterAd = interstitialAd;
        Log.i("AcmeAd", "loadAds Inter Normal onAdLoaded");
    }
}
