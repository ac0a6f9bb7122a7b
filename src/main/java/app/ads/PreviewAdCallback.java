/*
 * Tracks a full-screen interstitial shown from the preview screen. Showing sets the manager's
 * adShowing flag; dismissal and failure to show both clear it, call k on the callback, then empty
 * all three interstitial slots, so another show needs a fresh preloadInterstitials.
 */
package app.ads;

import androidx.appcompat.widget.p_2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.talnotec.increase.height.heightincrease.activity.PreviewActivity;

public final class PreviewAdCallback extends FullScreenContentCallback {

    public final AdManager adManager;

    public final p_2 callback;

    public PreviewAdCallback(final AdManager adManager, final PreviewActivity.InterAdListener callback) {
        this.adManager = adManager;
        this.callback = callback;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failure runs the same steps as a dismissal, so k is called once the ad is gone,
        // whether or not it was ever shown.
        adManager.adShowing = false;
        callback.k();

        adManager.highInterAd = null;
        adManager.mediumInterAd = null;
        adManager.normalInterAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        adManager.adShowing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        adManager.adShowing = false;
        callback.k();

        adManager.highInterAd = null;
        adManager.mediumInterAd = null;
        adManager.normalInterAd = null;
    }

}
