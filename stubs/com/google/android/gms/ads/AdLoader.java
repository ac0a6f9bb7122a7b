// Stand-in for the Google Mobile Ads SDK's native ad loader. Ads are not rebuilt: a load answers
// "no fill" through the AdListener given to the builder. The field b is the loader's internal
// options sink that the app's code addresses directly.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

import i7.tm;

public class AdLoader {
    private final AdListener adListener;

    protected AdLoader(Builder builder) {
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.noFill());
        });
    }

    /** Receives the native ad options of a loader. */
    public static class OptionsSink {
        public tm options;

        public void B2(tm options) throws RemoteException {
            this.options = options;
        }
    }

    public static class Builder {
        public final OptionsSink b = new OptionsSink();
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
