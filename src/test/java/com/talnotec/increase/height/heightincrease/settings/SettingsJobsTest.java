/*
 * Drives the settings screen from the app's start: openSettings skips the first setup, builds
 * FitnessActivity through an ActivityController from the intent the splash started, and opens
 * settings from the drawer. Each test then taps or sets a preference by key and checks the started
 * intent, the stored value, the night mode or the locale that results. The controller is kept so a
 * test can reach the activity made again after a language change, and resetNightMode puts the
 * static night mode back after each test.
 */
package com.talnotec.increase.height.heightincrease.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreference;

import com.google.android.material.navigation.NavigationView;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.PolicyActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.main.FitnessActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.settings.SettingFragment;
import com.talnotec.increase.height.heightincrease.customui.CustomRatingBar;
import com.talnotec.increase.height.heightincrease.customui.DialogPreRating;
import com.talnotec.increase.height.heightincrease.testutil.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ui.FeedbackDialogFragment;

/**
 * The settings jobs from the app's start: main screen, drawer, settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    private FitnessActivity main;
    /**
     * Kept so the activity made again after a language change can still be reached.
     */
    private ActivityController<FitnessActivity> controller;

    private SettingFragment openSettings() {
        PreferenceManager.getDefaultSharedPreferences(AppDriver.context()).edit().putBoolean("IS_FIRST_OPEN", false).commit();
        Activity splash = AppDriver.launch();
        AppDriver.idle(10_000);
        // Built with Robolectric from the splash's started intent rather than through
        // AppDriver.follow, so the controller is at hand.
        controller = Robolectric.buildActivity(FitnessActivity.class, AppDriver.nextStarted(splash)).setup();
        main = controller.get();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_setting, 0);
        AppDriver.idle(1000);
        return settingsOf(main);
    }

    private static SettingFragment settingsOf(FitnessActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Valid only while settings is the nav host's current destination.
        return (SettingFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private Intent clickAndGetStarted(SettingFragment settings, String key) {
        settings.findPreference(key).performClick();
        AppDriver.idle(1000);
        // Each call takes the next started intent, so the checks read them in the order the taps
        // made them.
        return shadowOf(main).getNextStartedActivity();
    }

    @After
    public void resetNightMode() {
        // The default night mode is static and would otherwise carry into the next test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void linksAndVersionLine() {
        SettingFragment settings = openSettings();
        assertEquals("Version App: 6.16", settings.findPreference("VERSION_APP").getSummary().toString());

        Intent share = clickAndGetStarted(settings, "ST_SHARE");
        // Share and feedback go through a chooser; the real intent sits in its EXTRA_INTENT.
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + main.getPackageName()));

        Intent feedback = clickAndGetStarted(settings, "ST_FEEDBACK");
        Intent mail = feedback.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        assertEquals("com.android.settings.TTS_SETTINGS", clickAndGetStarted(settings, "TTS_ENGINE").getAction());
        // Installing voice data targets the Google text-to-speech package directly.
        Intent voiceData = clickAndGetStarted(settings, "TTS_INSTALL_VOICE");
        assertEquals("android.speech.tts.engine.INSTALL_TTS_DATA", voiceData.getAction());
        assertEquals("com.google.android.tts", voiceData.getPackage());

        Intent policy = clickAndGetStarted(settings, "PRIVACY_POLICY");
        assertEquals(PolicyActivity.class.getName(), policy.getComponent().getClassName());
        PolicyActivity page = (PolicyActivity) AppDriver.open(policy);
        WebView webView = page.findViewById(R.id.webView);
        // The policy page loads a bundled asset rather than a web address.
        assertEquals("file:///android_asset/private_policy.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void themeAppliesNightMode() {
        SettingFragment settings = openSettings();
        ((ListPreference) settings.findPreference("THEME")).setValue("dark");
        // Setting the value applies the night mode at once, with no restart.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        ((ListPreference) settings.findPreference("THEME")).setValue("light");
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        // Dark, then the app starts again (a new process: night mode back to its default): it is dark.
        ((ListPreference) settings.findPreference("THEME")).setValue("dark");
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        ((android.app.Application) AppDriver.context()).onCreate();
        Activity splash = AppDriver.launch();
        AppDriver.idle(10_000);
        Activity again = AppDriver.follow(splash);
        // The screen made after the restart comes up dark from the stored theme alone.
        assertEquals(android.content.res.Configuration.UI_MODE_NIGHT_YES, again.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void languageRestartsTheAppInIt() {
        SettingFragment settings = openSettings();
        ((ListPreference) settings.findPreference("ST_LANGUAGE")).setValue("fr_FR");
        AppDriver.idle(1000);
        FitnessActivity again = controller.get();
        // The language change makes the main screen again, so the controller now holds a new
        // instance in French.
        assertTrue("the main screen is made again", again != main);
        assertEquals("fr", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void googleFitSwitchTurnsOnOnceAccessIsGiven() {
        SettingFragment settings = openSettings();
        SwitchPreference sync = settings.findPreference("SYNC_GOOGLE_FIT");
        // Without access the tap leaves the switch and its stored value off; once access is
        // granted the same tap turns both on.
        sync.performClick();
        AppDriver.idle(1000);
        assertFalse(sync.isChecked());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("SYNC_GOOGLE_FIT", true));
        assertEquals(999, b0.c_2.lastRequestCode);

        b0.c_2.grant("user@example.com");
        sync.performClick();
        AppDriver.idle(1000);
        assertTrue(sync.isChecked());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("SYNC_GOOGLE_FIT", false));
        b0.c_2.account = null;
    }

    @Test
    public void rateFiveStarsOpensTheStore() {
        SettingFragment settings = openSettings();
        DialogPreRating rate = showRateDialog(settings);
        // With no touch on the bar, rating opens the store's market URI and stores IS_RATED.
        rate.getView().findViewById(R.id.btn_rate).performClick();
        AppDriver.idle(1000);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("IS_RATED", false));
    }

    @Test
    public void rateFewerStarsOpensFeedback() {
        SettingFragment settings = openSettings();
        DialogPreRating rate = showRateDialog(settings);
        CustomRatingBar stars = rate.getView().findViewById(R.id.ratingBar);
        // The layout gives the bar a 500-pixel width, so a touch's x position maps to a rating.
        stars.layout(0, 0, 500, 100);
        // A touch at 55 % of the bar's width picks 3 stars.
        stars.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 275, 50, 0));
        assertEquals(3, rate.rating);
        rate.getView().findViewById(R.id.btn_rate).performClick();
        AppDriver.idle(1000);
        // Fewer stars show FeedbackDialogFragment under the "rating" tag and start no activity.
        Fragment feedback = main.getSupportFragmentManager().findFragmentByTag("rating");
        assertTrue(feedback instanceof FeedbackDialogFragment);
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    private DialogPreRating showRateDialog(SettingFragment settings) {
        settings.findPreference("ST_RATE").performClick();
        AppDriver.idle(1000);
        DialogPreRating rate = null;
        // Keeps the last DialogPreRating among the activity's fragments.
        for (Fragment f : ((AppCompatActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogPreRating) rate = (DialogPreRating) f;
        }
        assertNotNull("settings' rate item shows the rating dialog", rate);
        return rate;
    }
}
