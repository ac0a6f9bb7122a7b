/*
 * Loads and shows ads, with one shared instance holding the preloaded interstitials. loadNativeAd
 * tries up to three ad units one after another and moves on only after a failure, while
 * loadInterAds requests three native units at once and passes the listener only ads that outrank
 * any it has already passed. preloadInterstitials fills the interstitial fields through callbacks
 * that write back into this instance, and showNativeAd places a received native ad in a container.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.p_2;

import app.adapter.NativeAdListenerAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import i7.l30;
import i7.tm;

import java.util.concurrent.atomic.AtomicInteger;

public final class AdManager {
    /**
     * Filled asynchronously by the high, medium and normal load callbacks; PreviewAdCallback
     * clears all three after a show ends or fails.
     */
    public InterstitialAd highInterAd;
    public InterstitialAd mediumInterAd;
    public InterstitialAd normalInterAd;
    
    /**
     * Set true by PreviewAdCallback while an interstitial is on screen, and false again when it is
     * dismissed or fails to show.
     */
    public boolean adShowing = false;

    public static volatile AdManager instance;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }
    
    /**
     * Requests a native ad from adUnitId. On failure NativeRetryListener retries with
     * fallbackAdUnitId, then SecondaryRetryListener with supportAdUnitId, and only when all three
     * fail does InnerRetryListener call h on the listener. A success at any step ends the chain.
     */
    public static void loadNativeAd(final Activity activity, final String adUnitId, final String fallbackAdUnitId, final String supportAdUnitId, final p_2 listener) {
        Log.d("AcmeAd", "loadAds native ad in activity: " + activity.getClass().getName());
        
        final AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(activity, adUnitId);
        
        adLoaderBuilder.forNativeAd(new NativeAdListenerAdapter(listener));
        adLoaderBuilder.withAdListener(new NativeRetryListener(activity, fallbackAdUnitId, listener, supportAdUnitId));
        
        try {
            // A RemoteException here is only logged through l30.h; the loader is still built and
            // the request still sent.
            adLoaderBuilder.b.B2(new tm(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            l30.h("Failed to specify native ad options", e);
        }
        
        final AdLoader adLoader = adLoaderBuilder.build();
        final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        
        adLoader.loadAd(new AdRequest(adRequestBuilder));
    }
    
    /**
     * Requests three native ads at once, ranking high 2, medium 1 and normal 0 through the shared
     * counter. For example, if normal arrives first the listener gets it and the counter becomes
     * 0; medium then raises it to 1 and is passed too; high then finds 1 < 2 and is passed as
     * well. Had high come first, medium and normal would both be dropped. So j may be called up to
     * three times, and each failed unit calls h on its own.
     */
    public static void loadInterAds(final Activity activity, final String highAdUnitId, final String mediumAdUnitId, final String normalAdUnitId, final p_2 listener) {
        Log.d("AcmeAd", "loadAds inter ad in activity: " + activity.getClass().getName());
        
        // Highest priority level whose ad has been handed to the listener so far
        final AtomicInteger counter = new AtomicInteger(-1);
        
        final AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(activity, normalAdUnitId);
        
        adLoaderBuilder.forNativeAd(new NormalNativeLoadListener(counter, listener));
        adLoaderBuilder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                listener.h();
            }
        });
        
        try {
            adLoaderBuilder.b.B2(new tm(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            l30.h("Failed to specify native ad options", e);
        }
        
        final AdLoader adLoader = adLoaderBuilder.build();
        
        final AdLoader.Builder adLoaderBuilder_1 = new AdLoader.Builder(activity, highAdUnitId);
        
        adLoaderBuilder_1.forNativeAd(new HighNativeLoadListener(counter, listener));
        adLoaderBuilder_1.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                listener.h();
            }
        });
        
        try {
            adLoaderBuilder_1.b.B2(new tm(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            l30.h("Failed to specify native ad options", e);
        }
        
        final AdLoader adLoader_1 = adLoaderBuilder_1.build();
        
        final AdLoader.Builder adLoaderBuilder_2 = new AdLoader.Builder(activity, mediumAdUnitId);
        
        adLoaderBuilder_2.forNativeAd(new MediumNativeLoadListener(counter, listener));
        adLoaderBuilder_2.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                listener.h();
            }
        });
        
        try {
            adLoaderBuilder_2.b.B2(new tm(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            l30.h("Failed to specify native ad options", e);
        }
        
        final AdLoader adLoader_2 = adLoaderBuilder_2.build();
        final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        final AdRequest.Builder adRequestBuilder_2 = new AdRequest.Builder();
        
        // Requests go out high, medium, then normal, but responses may arrive in any order, so the
        // counter and not this order decides which ones reach the listener.
        adLoader_1.loadAd(new AdRequest(adRequestBuilder));
        adLoader_2.loadAd(new AdRequest(adRequestBuilder_2));
        
        final AdRequest.Builder adRequestBuilder_1 = new AdRequest.Builder();
        
        adLoader.loadAd(new AdRequest(adRequestBuilder_1));
    }
    
    /**
     * The layout at layoutId must have a NativeAdView as its root or the cast throws; inflating
     * with a null parent ignores the root's layout attributes, so the container's default
     * parameters apply on addView.
     */
    public static void showNativeAd(final AppCompatActivity activity, final NativeAd nativeAd, final int layoutId, final FrameLayout frameLayout, final ShimmerFrameLayout shimmerFrameLayout) {
        shimmerFrameLayout.setVisibility(View.GONE);
        frameLayout.removeAllViews();
        
        final NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(layoutId, null);
        
        // Creates the shared binder instance on first use
        synchronized (NativeAdBinder.class) {
            if (NativeAdBinder.instance == null) {
                NativeAdBinder.instance = new NativeAdBinder();
            }
        }
        NativeAdBinder.populateNativeAdView(nativeAd, nativeAdView);
        
        frameLayout.addView(nativeAdView);
    }
    
    /**
     * Clears the high and normal slots and starts three loads that share one request; each
     * callback stores its ad into the matching field of this instance, so the fields fill in
     * whatever order the responses arrive.
     */
    public void preloadInterstitials(final Activity activity, final p_2 listener) {
        Log.d("AcmeAd", "loadAds inter ad in activity: " + activity.getClass().getName());
        
        this.highInterAd = null;
        this.normalInterAd = null;

        final AdRequest.Builder builder = new AdRequest.Builder();
        final AdRequest adRequest = new AdRequest(builder);

        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/1111111111", adRequest, new NormalInterLoadCallback(this, listener));
        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/2222222222", adRequest, new MediumInterLoadCallback(this));
        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/3333333333", adRequest, new HighInterLoadCallback(this));
    }
}
