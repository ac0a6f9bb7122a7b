/*
 * Puts a loaded native ad into the application's setupAd LiveData for the screens that observe it.
 */
package callbacks;

import android.app.Activity;

import androidx.appcompat.widget.p_2;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.nativead.NativeAd;
import com.talnotec.increase.height.heightincrease.FitnessApplication;

/**
 * Hands a loaded onboarding native ad to the onboarding screen.
 */
public final class NativeSetupCallback extends p_2 {
    public final Activity activity;

    public NativeSetupCallback(Activity activity) {
        this.activity = activity;
    }

    /**
     * The activity is used only to reach the application instance, and the other hooks keep their
     * empty defaults.
     */
    @Override
    public void j(NativeAd nativeAd) {
        ((MutableLiveData<NativeAd>) FitnessApplication.getInstance(activity).helper.setupAd).setValue(nativeAd);
    }
}
