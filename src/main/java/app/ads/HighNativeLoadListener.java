/*
 * Handles the high-rank native ad in loadInterAds: it is passed through j whenever the shared
 * counter is below 2, and the counter then becomes 2, so no medium or normal ad arriving later is
 * passed after it.
 */
package app.ads;

import android.util.Log;

import androidx.appcompat.widget.p_2;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.concurrent.atomic.AtomicInteger;

public final class HighNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {

    public final AtomicInteger counter;
    public final p_2 listener;

    public HighNativeLoadListener(AtomicInteger counter, p_2 listener) {
        this.counter = counter;
        this.listener = listener;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        Log.d("AcmeAd", "loadAds Native high loaded");
        if (counter.get() < 2) {
            Log.d("AcmeAd", "loadAds Native high set");
            counter.set(2);
            listener.j(ad);
        }
    }
}
