package ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.talnotec.increase.height.heightincrease.R;

import app.ads.AdManager;

/**
 * Shows a screen's preloaded native ad in its layoutAdNative frame, in place of the shimmer; with no
 * ad the frame and the shimmer are hidden.
 */
public final class NativeAdObserver implements Observer<NativeAd> {
    public final AppCompatActivity activity;

    public NativeAdObserver(AppCompatActivity activity) {
        this.activity = activity;
    }

    public NativeAdObserver(int kind, AppCompatActivity activity) {
        this(activity);
    }

    @Override
    public void onChanged(NativeAd nativeAd) {
        FrameLayout frame = activity.findViewById(R.id.layoutAdNative);
        ShimmerFrameLayout shimmer = activity.findViewById(R.id.shimmer_container_native);
        if (nativeAd != null) {
            frame.setVisibility(View.VISIBLE);
            AdManager.showNativeAd(activity, nativeAd, R.layout.layout_native_ad, frame, shimmer);
        } else {
            frame.setVisibility(View.GONE);
            shimmer.setVisibility(View.GONE);
        }
    }
}
