/*
 * A failed banner load on the goal screen removes the banner view, and a successful load leaves it
 * as it is.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/** Hides the goal screen's banner when no ad loads. */
public final class SetGoalAdListener extends AdListener {
    public final AdView adView;

    public SetGoalAdListener(AdView adView) {
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // GONE frees the banner's space in the layout.
        adView.setVisibility(View.GONE);
    }
}
