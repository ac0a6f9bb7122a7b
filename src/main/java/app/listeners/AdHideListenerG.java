package app.listeners;

import android.view.View;

import com.google.android.gms.ads.AdView;

import r5.c_2;
import r5.i_2;

/**
 * Holds one banner. GONE frees its layout space, unlike INVISIBLE.
 */
public final class AdHideListenerG extends c_2 {
    public final AdView adView;
    public AdHideListenerG(AdView adView) {
        super();
        this.adView = adView;
    }
    // Hides the banner when the ad fails to load.
    @Override
    public void b(i_2 error) {
        adView.setVisibility(View.GONE);
    }
}
