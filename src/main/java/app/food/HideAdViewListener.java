package app.food;

import android.view.View;

import com.google.android.gms.ads.AdView;

/**
 * Sets the given AdView to GONE, freeing its space in the layout.
 */
public final class HideAdViewListener extends com.google.android.gms.ads.AdListener {
    public final AdView adView;

    public HideAdViewListener(AdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        this.adView.setVisibility(View.GONE);
    }
}
