/*
 * Fills the exit dialog's native ad area. h() logs a load failure and hides the container. When a
 * native ad arrives, onNativeAdLoaded inflates an ad view, binds the ad into it and swaps it into
 * the container.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.customui.ExitAppDialog;

import app.ads.NativeAdBinder;

public final class ExitAppAdListener extends androidx.appcompat.widget.p_2 {
    public final ExitAppDialog dialog;
    public ExitAppAdListener(ExitAppDialog exitAppDialog) {
        dialog = exitAppDialog;
    }

    @Override
    public final void h() {
        Log.d("ExitAppDialog", "loadAd native exit onAdFailedToLoad");
        // Visibility 8 is GONE, so the empty ad area takes no space in the dialog.
        dialog.layoutAdNative.setVisibility(8);
    }

    @Override
    public final void j(NativeAd unifiedNativeAd) {
    }

    /** Shows the loaded native ad in the dialog's ad container, in place of the shimmer. */
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Nothing is inflated or bound while the dialog is not added to an activity.
        if (!dialog.isAdded()) {
            return;
        }
        NativeAdView adView = (NativeAdView) dialog.getLayoutInflater().inflate(R.layout.layout_native_ad, null);
        NativeAdBinder.populateNativeAdView(nativeAd, adView);
        dialog.layoutAdNative.removeAllViews();
        dialog.layoutAdNative.addView(adView);
    }
}
