/*
 * Reacts to an app-open ad taking or leaving the screen: showing sets the shared isShowingAd flag,
 * and dismissal clears the manager's ad and callbacks, resets the flag, then asks the manager to
 * load a fresh ad.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.talnotec.increase.height.heightincrease.admodule.AppOpenManager;

public final class AppOpenCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public AppOpenCallback(final AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("AppOpenManager", "onAdDismissedFullScreenContent");

        manager.appOpenAd = null;
        manager.loadCallback = null;
        manager.showCallback = null;
        AppOpenManager.isShowingAd = false;

        // The reload comes after the fields are cleared, so the new load starts from an empty
        // manager.
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
