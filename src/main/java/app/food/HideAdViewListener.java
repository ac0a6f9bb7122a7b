/*
 * Hides the given AdView when b is called, using GONE so the view also gives up its layout space.
 */
package app.food;

import android.view.View;

import com.google.android.gms.ads.AdView;

public final class HideAdViewListener extends r5.c_2 {
    public final AdView adView;

    public HideAdViewListener(AdView adView) {
        this.adView = adView;
    }

    @Override
    public final void b(r5.i_2 error) {
        this.adView.setVisibility(View.GONE);
    }
}
