/*
 * Third step of the loadNativeAd chain: when the fallback unit also fails, it loads from the
 * owner's secondAdUnitId, delivers results through NativeAdListenerAdapter with the owner's
 * listener, and passes any failure to InnerRetryListener, which ends the chain.
 */
package app.ads;

import android.os.RemoteException;

import androidx.annotation.NonNull;

import app.adapter.NativeAdListenerAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import i7.l30;
import i7.tm;

public final class SecondaryRetryListener extends AdListener {
    public final NativeRetryListener owner;

    public SecondaryRetryListener(NativeRetryListener ownerListener) {
        this.owner = ownerListener;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        AdLoader.Builder builder = new AdLoader.Builder(this.owner.activity, this.owner.secondAdUnitId);
        builder.forNativeAd(new NativeAdListenerAdapter(this.owner.listener));
        builder.withAdListener(new InnerRetryListener(this));
        try {
            // As in the earlier steps, a RemoteException here is logged and the request still goes
            // out.
            builder.b.B2(new tm(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            l30.h("Failed to specify native ad options", e);
        }
        builder.build().loadAd(new AdRequest(new AdRequest.Builder()));
    }
}
