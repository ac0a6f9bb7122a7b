/*
 * Checks where the app goes from its launcher activity. A fresh install reaches the language
 * screen, and a user with IS_FIRST_OPEN false reaches the main screen. The splash waits for a
 * delay before leaving, and ST_LANGUAGE picks the locale. Each test writes its preferences before
 * launching, so the splash reads them when it is created.
 */
package com.talnotec.increase.height.heightincrease.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.preference.PreferenceManager;

import com.talnotec.increase.height.heightincrease.activity.SplashActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.language.LanguageFirstOpenActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.main.FitnessActivity;
import com.talnotec.increase.height.heightincrease.testutil.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Writes one default preference. Only Boolean and String values are handled, and any other
     * type fails the String cast. commit writes synchronously, so the value is in place before the
     * next launch.
     */
    private static void store(String key, Object value) {
        android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(AppDriver.context()).edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else editor.putString(key, (String) value);
        editor.commit();
    }

    @Test
    public void freshInstallReachesTheLanguageScreen() {
        Activity splash = AppDriver.launch();
        assertTrue(splash instanceof SplashActivity);
        // The splash records OK_SPLASH as soon as it is created, before its delay runs.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(splash).getBoolean("OK_SPLASH", false));
        // Ten seconds of looper time lets the splash delay pass, so the splash starts its next
        // activity and finishes.
        AppDriver.idle(10_000);
        Activity next = AppDriver.follow(splash);
        assertTrue(next instanceof LanguageFirstOpenActivity);
        assertTrue(splash.isFinishing());
        assertTrue(AppDriver.texts(next).contains("English"));
    }

    @Test
    public void returningUserReachesTheMainScreen() {
        store("IS_FIRST_OPEN", false);
        Activity splash = AppDriver.launch();
        AppDriver.idle(10_000);
        assertTrue(AppDriver.follow(splash) instanceof FitnessActivity);
    }

    @Test
    public void splashWaitsForItsDelayBeforeLeaving() {
        Activity splash = AppDriver.launch();
        AppDriver.idle(1_000);
        // After one second the splash has started nothing yet; only the longer idle that follows
        // lets it move on.
        assertEquals(null, AppDriver.nextStarted(splash));
        AppDriver.idle(10_000);
        assertTrue(AppDriver.nextStarted(splash) != null);
    }

    @Test
    public void storedLanguageSetsTheLocale() {
        store("ST_LANGUAGE", "pt_PT");
        Activity splash = AppDriver.launch();
        // A stored value with a language and a region, such as pt_PT, yields its language part,
        // pt.
        assertEquals("pt", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void shortOrMissingLanguageFallsBackToTheDevice() {
        // A value with no region part is not applied, so the locale stays the device default.
        store("ST_LANGUAGE", "pt");
        Activity splash = AppDriver.launch();
        assertEquals(Locale.getDefault().getLanguage(), splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
