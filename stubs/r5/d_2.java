// Stands in for the Google Mobile Ads SDK's native AdLoader under the R8 names the app's code calls
// (r5.d_2, its Builder r5.d_2.a_2): the AdLoader stand-in itself, so a load answers "no fill" through
// the AdListener given to the builder.
package r5;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

public class d_2 extends AdLoader {
    d_2(a_2 builder) {
        super(builder);
    }

    /** loadAd. */
    public void a(e adRequest) {
        loadAd(adRequest);
    }

    public static class a_2 extends AdLoader.Builder {
        public a_2(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        /** forNativeAd. */
        public a_2 b(NativeAd.OnNativeAdLoadedListener listener) {
            forNativeAd(listener);
            return this;
        }

        /** withAdListener. */
        public a_2 c(AdListener listener) {
            withAdListener(listener);
            return this;
        }

        /** build. */
        public d_2 a() {
            return new d_2(this);
        }
    }
}
