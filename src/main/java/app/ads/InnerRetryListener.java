/*
 * Last step of the loadNativeAd retry chain: when the third ad unit also fails, it calls h on the
 * listener reached through the outer listeners.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class InnerRetryListener extends AdListener {
    public final SecondaryRetryListener outer;

    public InnerRetryListener(SecondaryRetryListener secondaryListener) {
        this.outer = secondaryListener;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        this.outer.owner.listener.h();
    }
}
