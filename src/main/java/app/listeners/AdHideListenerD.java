package app.listeners;

import android.view.View;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Holds one banner. GONE frees its layout space, unlike INVISIBLE.
 */
public final class AdHideListenerD extends AdListener {
    public final AdView adView;
    public AdHideListenerD(AdView adView) {
        super();
        this.adView = adView;
    }
    // Hides the banner when the ad fails to load.
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        adView.setVisibility(View.GONE);
    }
}
