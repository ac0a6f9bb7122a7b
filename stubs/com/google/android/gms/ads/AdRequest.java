// Stand-in for the Google Mobile Ads SDK's AdRequest (the SDK is not served here). Ads are not rebuilt:
// every request made with it answers "no fill".
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
