/*
 * Second step of the loadNativeAd chain: when the first unit fails, it loads a native ad from
 * adUnitId, which loadNativeAd fills with its fallback unit, delivers results through
 * FoodCallbackDelegate, and hands its own failure to SecondaryRetryListener, which reads
 * secondAdUnitId and listener from this object.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.p_2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import i7.l30;
import i7.tm;

import app.food.FoodCallbackDelegate;

public final class NativeRetryListener extends AdListener {
    public final Activity activity;
    public final String adUnitId;
    public final p_2 listener;
    /**
     * The unit for the third attempt; only SecondaryRetryListener reads it.
     */
    public final String secondAdUnitId;

    public NativeRetryListener(Activity activity, String adUnitId, p_2 listener, String secondAdUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.listener = listener;
        this.secondAdUnitId = secondAdUnitId;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        AdLoader.Builder builder = new AdLoader.Builder(this.activity, this.adUnitId);
        p_2 listener = this.listener;
        builder.forNativeAd(new FoodCallbackDelegate(listener));
        builder.withAdListener(new SecondaryRetryListener(this));
        try {
            // A RemoteException is only logged and the retry request is still sent.
            builder.b.B2(new tm(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            l30.h("Failed to specify native ad options", e);
        }
        builder.build().loadAd(new AdRequest(new AdRequest.Builder()));
    }
}
