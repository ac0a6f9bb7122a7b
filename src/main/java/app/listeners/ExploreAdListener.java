/*
 * Extends the Mobile Ads listener so that a failed banner load takes the banner out of the layout.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/** Hides the explore screen's banner when no ad loads. */
public final class ExploreAdListener extends AdListener {
    public final AdView adView;

    public ExploreAdListener(AdView adView) {
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // GONE rather than INVISIBLE, so the empty banner takes up no space.
        adView.setVisibility(View.GONE);
    }
}
