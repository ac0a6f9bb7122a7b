// Stands in for the Google Mobile Ads SDK's AdListener under the R8 name the app's code extends (r5.c_2):
// a failed load reaches b, the R8 name of onAdFailedToLoad.
package r5;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        b(adError instanceof i_2 ? (i_2) adError : new i_2(adError.getCode(), adError.getMessage()));
    }

    public void b(i_2 loadAdError) {
    }
}
