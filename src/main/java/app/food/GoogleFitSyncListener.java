package app.food;

import android.app.Activity;

import androidx.preference.Preference;
import androidx.preference.SwitchPreference;

import com.google.android.gms.fitness.data.DataType;
import com.talnotec.increase.height.heightincrease.activity.ui.settings.SettingFragment;
import com.talnotec.increase.height.heightincrease.admodule.AppOpenManager;

/**
 * The Google Fit sync switch of the settings. Turning it on needs access to the activity and
 * calories data of the signed-in Google account: without it the switch goes back off and the
 * access is asked for.
 */
public final class GoogleFitSyncListener implements Preference.OnPreferenceClickListener {
    public final SettingFragment fragment;

    public GoogleFitSyncListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SwitchPreference sync = (SwitchPreference) preference;
        if (!sync.isChecked()) {
            return false;
        }
        Activity activity = fragment.requireActivity();
        f7.b_2.a_2 optsBuilder = new f7.b_2.a_2();
        optsBuilder.a(DataType.B);
        optsBuilder.a(DataType.D);
        f7.b_2 opts = new f7.b_2(optsBuilder);
        if (!b0.c_2.g(b0.c_2.e(activity), opts)) {
            sync.setChecked(false);
            AppOpenManager.getInstance().skipNextAd = true;
            b0.c_2.h(activity, 999, b0.c_2.e(activity), opts);
        }
        return true;
    }
}
