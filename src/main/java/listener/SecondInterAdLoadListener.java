/*
 * Subclass of p_2 that publishes a NativeAd into the secondInterAd LiveData of the application's
 * helper, reached through the activity given at construction; its other override only writes a
 * debug line.
 */
package listener;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.widget.p_2;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.nativead.NativeAd;
import com.talnotec.increase.height.heightincrease.FitnessApplication;

/**
 * Hands the second preloaded native ad to the screens that show it.
 */
public final class SecondInterAdLoadListener extends p_2 {
    public final Activity activity;

    public SecondInterAdLoadListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * setValue, not postValue, so this must run on the main thread; active observers of
     * secondInterAd get the ad at once.
     */
    @Override
    public void j(NativeAd nativeAd) {
        ((MutableLiveData<NativeAd>) FitnessApplication.getInstance(activity).helper.secondInterAd).setValue(nativeAd);
    }

    @Override
    public void h() {
        Log.d("SplashActivity", "second native ads: none loaded");
    }
}
