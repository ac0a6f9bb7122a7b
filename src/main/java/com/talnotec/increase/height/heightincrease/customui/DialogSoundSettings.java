/*
 * Shows the sound settings defined in the sound_settings preference resource and copies each
 * change of four keys into a view model shared with the host activity. The fragment registers
 * itself as the shared-preferences listener in onResume and removes itself in onPause, so changes
 * are forwarded only while it is resumed. For every handled key, the handler reads the current
 * value back from the preference widget with that key and sets the matching view-model field.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SeekBarPreference;
import androidx.preference.SwitchPreference;

import com.talnotec.increase.height.heightincrease.R;

import viewmodel.DialogStateViewModel;

public class DialogSoundSettings extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener{

    public DialogStateViewModel mViewModel;

    @Override
    public void onCreatePreferences(android.os.Bundle savedInstanceState, String str) {
       setPreferencesFromResource(R.xml.sound_settings, str);
       // The view model is scoped to the activity, not this fragment, so other components that get
       // DialogStateViewModel from the same activity see the same instance and its updates.
       mViewModel = new ViewModelProvider(requireActivity()).get(DialogStateViewModel.class);
    }

    @Override
    public void onPause() {
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // Only these four keys are forwarded, and any other changed key falls through the switch
        // with no effect.
        switch (s){
            case "BACK_GROUND_MUSIC":
                mViewModel.bgMusic.setValue(((ListPreference) findPreference("BACK_GROUND_MUSIC")).getValue());
                break;
            case "MUSIC_ON":
                mViewModel.musicOn.setValue(((SwitchPreference) findPreference("MUSIC_ON")).isChecked());
                break;
            case "MUSIC_VOLUME":
                // Logarithmic mapping of the 0-100 slider onto a 0-1 volume
                float volumPer = (float) Math.min(1.0, 1 - Math.log(100 - ((SeekBarPreference) findPreference("MUSIC_VOLUME")).getValue()) / Math.log(100));
                // Traced: a slider value of 0 gives 1 - 1 = 0, 90 gives 1 - log(10)/log(100) =
                // 0.5, and 100 makes log(0) negative infinity, so the expression becomes infinite
                // and Math.min caps it at 1.
                mViewModel.musicVolume.setValue(volumPer);
                break;
            case "ST_TTS_LANGUAGE":
                mViewModel.ttsLanguage.setValue(((ListPreference) findPreference("ST_TTS_LANGUAGE")).getValue());
                break;
        }
    }
}
