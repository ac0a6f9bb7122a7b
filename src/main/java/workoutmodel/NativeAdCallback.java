/*
 * An ad-load callback that posts its result to the app-wide native ad LiveData: h posts null, and
 * j posts the loaded ad.
 */
package workoutmodel;

import android.app.Activity;

import androidx.appcompat.widget.p_2;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.nativead.NativeAd;
import com.talnotec.increase.height.heightincrease.FitnessApplication;

/** Hands the native ad loaded during the workout to the result screen. */
public final class NativeAdCallback extends p_2 {
    public final Activity activity;

    public NativeAdCallback(Activity activity) {
        this.activity = activity;
    }

    /**
     * Posting null replaces any ad posted earlier.
     */
    @Override
    public void h() {
        ((MutableLiveData<NativeAd>) FitnessApplication.getInstance(activity).helper.nativeAdLiveData).postValue(null);
    }

    /**
     * postValue lets the callback run on any thread, and the LiveData is looked up through the
     * activity's application each time.
     */
    @Override
    public void j(NativeAd nativeAd) {
        ((MutableLiveData<NativeAd>) FitnessApplication.getInstance(activity).helper.nativeAdLiveData).postValue(nativeAd);
    }
}
