// Stands in for the Google Mobile Ads SDK's AdRequest under the half-decoded name the app's code uses
// (banner.BannerRequest): the AdRequest stand-in itself, so a banner requested with it answers "no fill".
package banner;

import com.google.android.gms.ads.AdRequest;

public class BannerRequest extends AdRequest {
    public BannerRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends AdRequest.Builder {
    }
}
