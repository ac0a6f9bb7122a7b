package androidx.appcompat.widget;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The app's ad load callback, under the name its callers use: h() when a load fails, j() with a
 * loaded native ad, k() when an interstitial has closed. Each does nothing unless overridden.
 */
public class p_2 {
    public void h() {
    }

    public void j(NativeAd nativeAd) {
    }

    public void k() {
    }
}
