/*
 * Handles the normal-rank native ad in loadInterAds: it is passed through j only while the shared
 * counter is still -1, meaning no ad of any rank has been passed yet, and the counter then becomes
 * 0.
 */
package app.ads;

import android.util.Log;

import androidx.appcompat.widget.p_2;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.concurrent.atomic.AtomicInteger;

public final class NormalNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {

    public final AtomicInteger counter;
    public final p_2 listener;

    public NormalNativeLoadListener(AtomicInteger counter, p_2 listener) {
        this.counter = counter;
        this.listener = listener;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        Log.d("AcmeAd", "loadAds Native normal loaded");
        if (counter.get() < 0) {
            Log.d("AcmeAd", "loadAds Native normal set");
            counter.set(0);
            listener.j(ad);
        }
    }
}
