package com.talnotec.increase.height.heightincrease.customui;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SeekBarPreference;
import androidx.preference.SwitchPreference;

import com.talnotec.increase.height.heightincrease.R;

import app.sound.DialogStateViewModel;

/**
 * Mirrors each watched preference change into the shared DialogStateViewModel, so anything
 * observing it reacts while this screen is open.
 */
public class DialogSoundSettings extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener{

    public DialogStateViewModel mViewModel;

    @Override
    public void K0(String str) {
       setPreferencesFromResource(R.xml.sound_settings, str);
       // The view model is obtained from the owner returned by H(), so every user of that same
       // owner sees the same DialogStateViewModel instance.
       mViewModel = new ViewModelProvider(H()).get(DialogStateViewModel.class);
    }

    @Override
    public void l0() {
        // Paired with the registration in o0; dropping either side leaves the listener registered
        // or never attached.
        u0.c().unregisterOnSharedPreferenceChangeListener(this);
        super.l0();
    }

    @Override
    public void o0() {
        super.o0();
        u0.c().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // Keys not listed below are ignored; values are read back from the preference widgets, not
        // from the sharedPreferences argument.
        switch (s){
            case "BACK_GROUND_MUSIC":
                mViewModel.bgMusic.k(((ListPreference) findPreference("BACK_GROUND_MUSIC")).o0);
                break;
            case "MUSIC_ON":
                mViewModel.musicOn.k(((SwitchPreference) findPreference("MUSIC_ON")).g0);
                break;
            case "MUSIC_VOLUME":
                // Logarithmic mapping of the 0-100 slider onto a 0-1 volume
                float volumPer = (float) (1 - Math.log(100 - ((SeekBarPreference) findPreference("MUSIC_VOLUME")).g0) / Math.log(100));
                mViewModel.musicVolume.k(volumPer);
                break;
            case "ST_TTS_LANGUAGE":
                mViewModel.ttsLanguage.k(((ListPreference) findPreference("ST_TTS_LANGUAGE")).o0);
                break;
        }
    }
}
