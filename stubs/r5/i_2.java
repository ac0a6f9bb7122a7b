// Stands in for the Google Mobile Ads SDK's LoadAdError under the R8 name the app's code uses (r5.i_2).
package r5;

import com.google.android.gms.ads.LoadAdError;

public class i_2 extends LoadAdError {
    public i_2(int code, String message) {
        super(code, message);
    }
}
