// Stands in for the Google Mobile Ads SDK's AdRequest under the R8 name the app's code calls (r5.e, its
// Builder r5.e.a_2): the AdRequest stand-in itself, so every request made with it answers "no fill".
package r5;

import com.google.android.gms.ads.AdRequest;

public class e extends AdRequest {
    public e(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends AdRequest.Builder {
    }
}
