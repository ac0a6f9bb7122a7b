/*
 * Subclass of p_2 that publishes a NativeAd into the firstInterAd LiveData of the application's
 * helper, found through the activity given at construction; its other override only writes a debug
 * line.
 */
package listener;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.widget.p_2;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.nativead.NativeAd;
import com.talnotec.increase.height.heightincrease.FitnessApplication;

/**
 * Hands the first preloaded native ad to the screens that show it.
 */
public final class FirstInterAdLoadListener extends p_2 {
    public final Activity activity;

    public FirstInterAdLoadListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * setValue, not postValue, so this must run on the main thread; active observers of
     * firstInterAd get the ad at once.
     */
    @Override
    public void j(NativeAd nativeAd) {
        ((MutableLiveData<NativeAd>) FitnessApplication.getInstance(activity).helper.firstInterAd).setValue(nativeAd);
    }

    @Override
    public void h() {
        Log.d("SplashActivity", "first native ads: none loaded");
    }
}
