/*
 * Handles the medium-rank native ad in loadInterAds: it is passed through j only while the shared
 * counter is below 1, that is, when nothing or only a normal ad has been passed, and the counter
 * then becomes 1.
 */
package app.ads;

import android.util.Log;

import androidx.appcompat.widget.p_2;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.concurrent.atomic.AtomicInteger;

public final class MediumNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {

    public final AtomicInteger counter;
    public final p_2 listener;

    public MediumNativeLoadListener(final AtomicInteger counter, final p_2 listener) {
        this.counter = counter;
        this.listener = listener;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        Log.d("AcmeAd", "loadAds Native medium loaded");
        if (counter.get() < 1) {
            Log.d("AcmeAd", "loadAds Native medium set");
            counter.set(1);
            listener.j(ad);
        }
    }
}
