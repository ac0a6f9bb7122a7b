/*
 * Runs when the splash's ad wait ends. It stops if the activity is finishing, then either
 * navigates on or picks one of the activity's three interstitial slots. The chosen ad is shown
 * under the activity's progress HUD, and its lifecycle is relayed to splashAdListener.
 */
package listener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talnotec.increase.height.heightincrease.activity.SplashActivity;

/**
 * The splash's ad wait is over: the first loaded interstitial shows behind the loading HUD and its
 * dismissal leads on; with none loaded the splash leads on at once.
 */
public final class SplashTimeoutRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashTimeoutRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A finishing activity can neither host the ad nor navigate, so the run ends without doing
        // anything.
        if (activity.isFinishing()) return;
        // With no ad loaded, navigation happens at once and no HUD is shown.
        if (!activity.hasLoadedAd()) {
            activity.navigateNext();
            return;
        }
        // Priority is first, then second, then third: with only the second and third loaded, the
        // second one is shown.
        InterstitialAd ad = activity.firstSplashInterstitial != null ? activity.firstSplashInterstitial
                : activity.secondSplashInterstitial != null ? activity.secondSplashInterstitial
                : activity.thirdSplashInterstitial;
        // The HUD goes up before show and is taken down by both the dismissal callback and the
        // show-failure callback.
        activity.showProgressHud();
        // The callback is set before show so that no lifecycle event of this ad is missed.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.dismissProgressHud();
                // Dismissal itself does not call navigateNext; what follows is left to
                // splashAdListener.onDismissed.
                activity.splashAdListener.onDismissed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                activity.dismissProgressHud();
                activity.splashAdListener.onFailedToShow();
                // A failed show still leaves the splash, after the HUD is removed and the listener
                // is told.
                activity.navigateNext();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                activity.splashAdListener.onShown();
            }
        });
        ad.show(activity);
    }
}
