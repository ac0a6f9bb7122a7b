/*
 * Builds the settings screen from the settings_preference XML and reacts to it in two ways. Clicks
 * on action rows open rating, email, sharing, speech settings or the policy screen, and changes to
 * stored values re-apply the theme or notify the host that the language changed. The host activity
 * must implement OnSettingInteractionListener; onAttach enforces this and onDetach clears it, so
 * both calls through listener check for null first. The change listener is registered in onResume
 * and removed in onPause, so theme and language changes are handled only while the screen is in
 * the foreground.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.PolicyActivity;
import com.talnotec.increase.height.heightincrease.admodule.AppOpenManager;

import app.food.GoogleFitSyncListener;
import theme.ThemeHelper;

public class SettingFragment extends PreferenceFragmentCompat
	implements Preference.OnPreferenceClickListener, SharedPreferences.OnSharedPreferenceChangeListener {
	
	public static final int DEFAULT_VALUE = 0;
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Only the THEME and ST_LANGUAGE keys are acted on; any other key leaves the switch
		// without effect.
		switch (key) {
			case "THEME":
				// The value is read back from the ListPreference itself. "dark" passes 2, "light"
				// passes 1, and any other value passes -1 to ThemeHelper.
				String str = ((ListPreference) findPreference("THEME")).getValue();
				switch (str) {
					case "dark":
						ThemeHelper.setNightMode(2);
						break;
					case "light":
						ThemeHelper.setNightMode(1);
						break;
					default:
						ThemeHelper.setNightMode(-1);
						break;
				}
				break;
			case "ST_LANGUAGE":
				// The fragment only forwards the event; applying the new language is left to the
				// host.
				if (listener != null) {
					listener.onLanguageChanged();
				}
				break;
		}
	}
	
	/**
	 * Callbacks the host activity must supply; this fragment itself invokes only onLanguageChanged
	 * and showRateDialog.
	 */
	public interface OnSettingInteractionListener {
		
		void onBack();
		
		void onLanguageChanged();
		
		void showRateDialog();
	}
	
	@Override
	public void onPause() {
		// Removing the listener here pairs with the registration in onResume, so each resume adds
		// exactly one registration and each pause removes it.
		getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	}
	
	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String bundle) {
		// Preferences must be inflated before the findPreference calls below, which would
		// otherwise return null; every key used here must exist in the XML.
		setPreferencesFromResource(R.xml.settings_preference, bundle);
		findPreference("ST_RATE").setOnPreferenceClickListener(this);
		findPreference("ST_FEEDBACK").setOnPreferenceClickListener(this);
		findPreference("ST_SHARE").setOnPreferenceClickListener(this);
		findPreference("TTS_ENGINE").setOnPreferenceClickListener(this);
		findPreference("PRIVACY_POLICY").setOnPreferenceClickListener(this);
		findPreference("TTS_INSTALL_VOICE").setOnPreferenceClickListener(this);
		((SwitchPreference) (findPreference("SYNC_GOOGLE_FIT"))).setOnPreferenceClickListener(new GoogleFitSyncListener(this));
		Preference version = findPreference("VERSION_APP");
		String versionText = "Version App: 6.16";
		// The summary is rewritten only when the displayed text differs from the fixed version
		// string.
		if (!TextUtils.equals(versionText, version.getSummary())) {
			version.setSummary(versionText);
		}
	}
	
	public SettingFragment.OnSettingInteractionListener listener;
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof OnSettingInteractionListener) {
			listener = (OnSettingInteractionListener) context;
		} else {
			// Failing here makes a host that lacks the interface crash when the fragment attaches,
			// not later on the first click or theme change.
			throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
		}
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}
	
	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Every branch ends at return false, so the click is never reported as consumed.
		switch (preference.getKey()) {
			case "ST_RATE":
				if (listener != null) {
					listener.showRateDialog();
				}
				break;
			case "ST_FEEDBACK":
				// Each branch that opens another app or screen first sets skipNextAd on
				// AppOpenManager; the rating branch stays in the host instead.
				AppOpenManager.getInstance().skipNextAd = true;
				Intent email = new Intent(Intent.ACTION_SENDTO);
				// A mailto URI with a fixed subject and an empty body; the chooser lets the user
				// pick the mail app.
				email.setData(Uri.parse("mailto: " + "feedback@mail.example"));
				email.putExtra(Intent.EXTRA_SUBJECT, "[Feedback] Height Increase");
				email.putExtra(Intent.EXTRA_TEXT, "");
				startActivity(Intent.createChooser(email, "Send Email"));
				break;
			case "ST_SHARE":
				AppOpenManager.getInstance().skipNextAd = true;
				// Share and speech-settings launches are wrapped so that a failure to start only
				// prints a stack trace.
				try {
					Intent i = new Intent(android.content.Intent.ACTION_SEND);
					i.setType("text/plain");
					// The shared text is the store listing URL built from this app's package name.
					String shareBody = "https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName(); //Link to app
					i.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
					startActivity(Intent.createChooser(i, "Share via"));
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case "TTS_ENGINE":
				AppOpenManager.getInstance().skipNextAd = true;
				try {
					Intent intent = new Intent();
					intent.setAction("com.android.settings.TTS_SETTINGS");
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case "PRIVACY_POLICY":
				AppOpenManager.getInstance().skipNextAd = true;
				startActivity(new Intent(requireActivity(), PolicyActivity.class));
				break;
			case "TTS_INSTALL_VOICE":
				AppOpenManager.getInstance().skipNextAd = true;
				// Requests a voice-data install from one specific speech engine package; if no
				// activity handles it, the ActivityNotFoundException is caught and logged.
				Intent ttsIntent = new Intent("android.speech.tts.engine.INSTALL_TTS_DATA");
				ttsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				//Install default tts
				ttsIntent.setPackage("com.google.android.tts");
				try {
					startActivity(ttsIntent);
				} catch (ActivityNotFoundException ex) {
					Log.e("HAHA", "Failed to install TTS data, no acitivty found for " + ttsIntent + ")");
				}
		}
		return false;
	}
}
