// Stand-in for the Google Mobile Ads SDK's native ad options parcel, under the name the app's code uses.
package i7;

public final class tm {
    public final int version;
    public final int imageOrientation;
    public final int adChoicesPlacement;

    public tm(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean swipeToClick) {
        this.version = version;
        this.imageOrientation = imageOrientation;
        this.adChoicesPlacement = adChoicesPlacement;
    }
}
