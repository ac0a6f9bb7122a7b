/*
 * Tests how PlanDataLoader picks the language of its plan files and what the category, exercise
 * and plan data hold, plus the progress rules of RestTimeActivity and WeekActivity. Each call to
 * loader builds a new loader, so it reads whatever language and progress the test has just stored.
 * Two tests change the JVM default locale, and the @After hook puts back the one captured when the
 * test instance was made.
 */
package com.talnotec.increase.height.heightincrease.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.RestTimeActivity;
import com.talnotec.increase.height.heightincrease.activity.WeekActivity;
import com.talnotec.increase.height.heightincrease.model.Plan;
import com.talnotec.increase.height.heightincrease.testutil.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import app.data.PlanDataLoader;
import model.Exercise;
import model.WorkoutPlan;

@RunWith(RobolectricTestRunner.class)
public class PlanDataTest {
    /**
     * JUnit makes a new instance for every test, so this holds the locale in force before the test
     * ran.
     */
    private final Locale device = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(device);
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(AppDriver.context());
    }

    private static PlanDataLoader loader() {
        return new PlanDataLoader(AppDriver.context(), "key");
    }

    @Test
    public void storedLanguagePicksItsFileAndAMissingOneFallsBackToEnglish() {
        // A stored ST_LANGUAGE wins over the device locale: es_US loads the Spanish names, while
        // for ja_JP the test expects the English ones.
        prefs().edit().putString("ST_LANGUAGE", "es_US").commit();
        assertEquals("Aumento de altura 28 días", loader().loadCategories().get(1).name);
        prefs().edit().putString("ST_LANGUAGE", "ja_JP").commit();
        assertEquals("Height Increase 28 Days", loader().loadCategories().get(1).name);
    }

    @Test
    public void withoutAStoredLanguageTheDeviceLanguageDecides() {
        // With no stored language the default locale decides: Spanish for es, and English for
        // French.
        Locale.setDefault(new Locale("es", "ES"));
        assertEquals("Mejor postura 14 días", loader().loadCategories().get(2).name);
        Locale.setDefault(Locale.FRANCE);
        assertEquals("Better Posture 14 Days", loader().loadCategories().get(2).name);
    }

    @Test
    public void headerRowsCarryOnlyANameAndShareKeyZero() {
        // Category progress comes from PLAN_PROGRESS_<id>, so plan 1 should report 5.
        prefs().edit().putInt("PLAN_PROGRESS_1", 5).commit();
        HashMap<Integer, Plan> plans = loader().loadCategories();
        // Six entries: key 0 is a type-0 header with only a name, keys 1 and 2 have type 1, key 3
        // has type 2, and plan 2 is locked.
        assertEquals(6, plans.size());
        assertEquals(0, plans.get(0).type);
        assertEquals("Workouts", plans.get(0).name);
        assertEquals(null, plans.get(0).plan);
        assertEquals(5, plans.get(1).progress);
        assertEquals(1, plans.get(1).type);
        assertEquals(2, plans.get(3).type);
        assertEquals(1, plans.get(2).lock);
    }

    @Test
    public void planFilesAndExercisesAgree() {
        // The loader returns raw lists, so elements are cast to Exercise and WorkoutPlan.
        ArrayList exercises = loader().loadExercises();
        assertTrue(exercises.size() >= 31);
        assertEquals("g02", ((Exercise) exercises.get(1)).video);
        ArrayList days = loader().loadWorkoutPlans("height_28_days.json");
        assertEquals(28, days.size());
        // Day index 3 of the 28-day file has no exercises, which is what makes it a rest day.
        assertEquals(0, ((WorkoutPlan) days.get(3)).exercises.size());
        assertEquals(50, ((WorkoutPlan) days.get(2)).offset);
    }

    /**
     * The minimal plan a rest day needs: id 1, which selects PLAN_PROGRESS_1, and type 1, with the
     * day index as DAY_NUMBER.
     */
    private static Intent restDay(int day) {
        Plan plan = new Plan();
        plan.id = 1;
        plan.type = 1;
        Intent intent = new Intent(AppDriver.context(), RestTimeActivity.class);
        intent.putExtra("PLAN", plan);
        intent.putExtra("DAY_NUMBER", day);
        return intent;
    }

    @Test
    public void finishingADayOnlyMovesProgressForward() {
        // With progress at 5, finishing day 2 leaves it at 5, while finishing day 5 moves it to 6,
        // so an older day never lowers progress.
        prefs().edit().putInt("PLAN_PROGRESS_1", 5).commit();
        AppDriver.click(AppDriver.open(restDay(2)), R.id.btn_finish);
        assertEquals(5, prefs().getInt("PLAN_PROGRESS_1", 0));
        AppDriver.click(AppDriver.open(restDay(5)), R.id.btn_finish);
        assertEquals(6, prefs().getInt("PLAN_PROGRESS_1", 0));
    }

    @Test
    public void aFinishedPlanOffersARestartInsteadOfADay() {
        // Plan 2 has 14 days, so progress 14 means every day is done.
        prefs().edit().putInt("PLAN_PROGRESS_2", 14).commit();
        Plan plan = loader().loadCategories().get(2);
        Intent intent = new Intent(AppDriver.context(), WeekActivity.class);
        intent.putExtra("PLAN", plan);
        WeekActivity week = (WeekActivity) AppDriver.open(intent);
        // The week screen shows the restart dialog as soon as it opens.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        AppDriver.click(week, R.id.btn_goto);
        // With the plan finished, Go starts no activity and shows the restart dialog again.
        assertEquals(null, AppDriver.nextStarted(week));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
