package app.adapter;

import androidx.appcompat.widget.p_2;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Hands a loaded native ad to the app's ad callback.
 */
public final class NativeAdListenerAdapter implements NativeAd.OnNativeAdLoadedListener {
    public final p_2 listener;

    public NativeAdListenerAdapter(p_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        listener.j(nativeAd);
    }
}
