/*
 * Opens the workout result screen directly with a hand-built plan, day and session. It checks the
 * shown figures and the BMI, weight entry with unit switching, when the rate prompt appears,
 * sharing and fitness sync. Other tests check the BMI view's bands on their own, and how a
 * session's duration and calories grow, using WorkoutSessionTest.startWorkout. A last test checks
 * that the stored exercise speed reaches a media player. Every test starts from the same stored
 * user, 78 kg and 180 cm in English, and clears the static singletons first.
 */
package com.talnotec.increase.height.heightincrease.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.DoneActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.workout.WorkoutActivity;
import com.talnotec.increase.height.heightincrease.customui.BMIView;
import com.talnotec.increase.height.heightincrease.customui.DialogPreRating;
import com.talnotec.increase.height.heightincrease.fragment.BMIFragment;
import com.talnotec.increase.height.heightincrease.fragment.ReadyFragment;
import com.talnotec.increase.height.heightincrease.model.HistoryItem;
import com.talnotec.increase.height.heightincrease.model.Plan;
import com.talnotec.increase.height.heightincrease.testutil.AppDriver;
import com.talnotec.increase.height.heightincrease.utils.HistoryDatabase;
import com.talnotec.increase.height.heightincrease.utils.UserDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import model.WorkoutPlan;

@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {
    private SharedPreferences prefs;

    @Before
    public void user() {
        prefs = PreferenceManager.getDefaultSharedPreferences(AppDriver.context());
        prefs.edit().putBoolean("IS_FIRST_OPEN", false).putString("ST_LANGUAGE", "en_US")
                .putFloat("CURRENT_WEIGHT", 78f).putFloat("CURRENT_HEIGHT", 180f).commit();
        // Gives every media source a 600 000 ms length, so players the screens create can prepare
        // under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // Static fields outlive a single test, so the database singletons are cleared and reopen
        // against this test's application.
        HistoryDatabase.instance = null;
        UserDatabase.INSTANCE = null;
        // Resets the sync fields so the request-code check and the session count below see only
        // this test's calls.
        b0.c_2.account = null;
        b0.c_2.lastRequestCode = -1;
        t6.c0_2.sessions.clear();
    }

    /** The result screen as the workout opens it after a finished session. */
    private DoneActivity openResult() {
        // Plan id 3 matches the program the workout tests save, and the day has two exercises, so
        // the screen shows "2".
        Plan plan = new Plan();
        plan.id = 3;
        plan.name = "Morning Stretch";
        WorkoutPlan day = new WorkoutPlan();
        day.name = "Morning Stretch";
        day.addExercise(new WorkoutPlan.ExerciseEntry(1, 30));
        day.addExercise(new WorkoutPlan.ExerciseEntry(2, 20));
        HistoryItem session = new HistoryItem();
        session.name = "Morning Stretch - Level 1";
        // End minus start is 125 000 ms, which the screen shows as " 2:05". The separate duration
        // of 120 does not drive that text.
        session.startTime = 1_700_000_000_000L;
        session.endTime = session.startTime + 125_000L;
        session.duration = 120;
        session.calories = 32;
        Intent intent = new Intent(AppDriver.context(), DoneActivity.class);
        Bundle extras = new Bundle();
        extras.putParcelable("PLAN", plan);
        extras.putParcelable("PLAN_OBJECT", day);
        extras.putParcelable("HISTORY", session);
        intent.putExtras(extras);
        // The Intent carries the extras under PLAN, PLAN_OBJECT and HISTORY. The half-second idle
        // lets the screen's posted work run.
        DoneActivity done = (DoneActivity) AppDriver.open(intent);
        AppDriver.idle(500);
        return done;
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void resultShowsBmiTakesWeightRatesSharesAndSyncs() throws Exception {
        // With IS_SHOW_RATE on and OPEN_COUNT 1, the rate prompt is expected on this result
        // screen.
        prefs.edit().putBoolean("IS_SHOW_RATE", true).putInt("OPEN_COUNT", 1).commit();
        DoneActivity done = openResult();
        List<String> texts = AppDriver.texts(done);
        assertTrue(texts.toString(), texts.contains("Morning Stretch Completed"));
        assertEquals("2", text(done, R.id.txt_exercise_count));
        assertEquals("32.0", text(done, R.id.txt_kcal_count));
        assertEquals(" 2:05", text(done, R.id.txt_time_count));
        // 78 / 1.8² = 24.07, shown to one decimal as 24.1, which falls in the healthy band.
        assertEquals("BMI: 24.1 (Kg/m2)", text(done, R.id.txt_bmi_cal));
        assertEquals("Healthy weight", text(done, R.id.txt_status_bmi));

        DialogPreRating rate = (DialogPreRating) done.getSupportFragmentManager().findFragmentByTag("rate");
        assertNotNull("rate prompt on the first of every three workouts", rate);
        // A three-star rating opens the "rating" fragment instead of the store and leaves IS_RATED
        // false.
        rate.rating = 3;
        rate.getView().findViewById(R.id.btn_rate).performClick();
        AppDriver.idle(500);
        assertNotNull(done.getSupportFragmentManager().findFragmentByTag("rating"));
        assertFalse(prefs.getBoolean("IS_RATED", false));

        // Switching to pounds first makes the entered 200 count as pounds: 200 lb is about 90.72
        // kg, and 90.72 / 1.8² gives BMI 28.0, Overweight.
        AppDriver.click(done, R.id.txt_lbs);
        AppDriver.click(done, R.id.txt_edit);
        DialogFragment weight = (DialogFragment) done.getSupportFragmentManager().findFragmentByTag("enter_weight");
        ((EditText) weight.getView().findViewById(R.id.edt_weight)).setText("200");
        ((EditText) weight.getView().findViewById(R.id.edt_height)).setText("180");
        weight.getView().findViewById(R.id.btn_enter_weight).performClick();
        AppDriver.idle(500);
        assertEquals(90.72f, prefs.getFloat("CURRENT_WEIGHT", 0), 0.01f);
        assertEquals("BMI: 28.0 (Kg/m2)", text(done, R.id.txt_bmi_cal));
        assertEquals("Overweight", text(done, R.id.txt_status_bmi));
        String row = null;
        // The weight row is written off the main thread, so the test polls with real sleeps for up
        // to about five seconds.
        for (int tries = 0; tries < 50 && row == null; tries++) {
            Thread.sleep(100);
            try (Cursor c = UserDatabase.INSTANCE.getOpenHelper().getReadableDatabase().query("SELECT date, weight, height FROM UserObject")) {
                if (c.moveToFirst()) row = c.getLong(0) + " " + c.getFloat(1) + " " + c.getFloat(2);
            }
        }
        assertNotNull("a dated weight row", row);
        // The row holds date, weight and height; height stays 180 cm because only the weight unit
        // was switched.
        assertTrue(row, row.endsWith(" 180.0") && row.contains(" 90.7"));

        AppDriver.click(done, R.id.btn_share);
        // Sharing starts a chooser, and the real share Intent sits inside it under EXTRA_INTENT.
        Intent chooser = shadowOf(done).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.talnotec.increase.height.heightincrease",
                share.getStringExtra(Intent.EXTRA_TEXT));

        AppDriver.click(done, R.id.sw_google_fit);
        // 999 is the request code the switch is expected to leave in b0.c_2.lastRequestCode. The
        // result is then delivered by hand with the same code.
        assertEquals("the switch asks the Fit stand-in for permission", 999, b0.c_2.lastRequestCode);
        b0.c_2.grant("user@example.com");
        done.onActivityResult(999, Activity.RESULT_OK, null);
        AppDriver.idle(500);
        assertTrue(prefs.getBoolean("SYNC_GOOGLE_FIT", false));
        // After the granted result, the finished session is expected to be sent once under its own
        // name.
        assertEquals(1, t6.c0_2.sessions.size());
        assertEquals("Morning Stretch - Level 1", t6.c0_2.sessions.get(0).session.name);
    }

    @Test
    public void fiveStarsOpenTheStoreAndTheRuleSkipsOtherWorkouts() {
        // OPEN_COUNT 4 also shows the prompt, as 1 did above; 5 does not, as checked at the end of
        // this test.
        prefs.edit().putBoolean("IS_SHOW_RATE", true).putInt("OPEN_COUNT", 4).commit();
        DoneActivity done = openResult();
        DialogPreRating rate = (DialogPreRating) done.getSupportFragmentManager().findFragmentByTag("rate");
        // Without changing the rating, pressing rate is expected to mark the user rated and open
        // the store page.
        rate.getView().findViewById(R.id.btn_rate).performClick();
        assertTrue(prefs.getBoolean("IS_RATED", false));
        assertEquals("market://details?id=com.talnotec.increase.height.heightincrease",
                shadowOf(done).getNextStartedActivity().getDataString());

        prefs.edit().putInt("OPEN_COUNT", 7).commit();
        // Once IS_RATED is true, even a prompting count such as 7 shows no prompt.
        assertNull("rated users are not asked again", openResult().getSupportFragmentManager().findFragmentByTag("rate"));
        prefs.edit().putBoolean("IS_RATED", false).putInt("OPEN_COUNT", 5).commit();
        assertNull(openResult().getSupportFragmentManager().findFragmentByTag("rate"));
    }

    @Test
    public void bmiAndItsBands() {
        BMIView view = new BMIView(AppDriver.context());
        view.height = 1.8f;
        // At 1.8 m these weights give BMI of about 17.0, 21.6, 26.2 and 30.9, which the view maps
        // to bands 0 to 3.
        float[][] cases = {{55, 0}, {70, 1}, {85, 2}, {100, 3}};
        for (float[] c : cases) {
            view.weight = c[0];
            assertEquals((int) c[1], view.getBand());
        }
        view.weight = 81f;
        // 81 / 3.24 is exactly 25.0, which already counts as Overweight.
        assertEquals(25.0f, view.getBmiValue(), 0.01f);
        assertEquals("Overweight", view.getBodyDescription());
        // A zero height yields BMI 0 rather than a division by zero.
        view.height = 0;
        assertEquals(0f, view.getBmiValue(), 0f);
    }

    @Test
    public void lbsAndKgConversion() {
        DoneActivity done = openResult();
        AppDriver.click(done, R.id.txt_lbs);
        // 78 kg shows as 172.0 Lbs and 180 cm as 5.9 Ft, each to one decimal.
        assertEquals("172.0 Lbs", text(done, R.id.edt_weight));
        AppDriver.click(done, R.id.txt_ft);
        assertEquals("5.9 Ft", text(done, R.id.edt_height));
        AppDriver.click(done, R.id.txt_edit);
        DialogFragment weight = (DialogFragment) done.getSupportFragmentManager().findFragmentByTag("enter_weight");
        ((EditText) weight.getView().findViewById(R.id.edt_weight)).setText("20");
        weight.getView().findViewById(R.id.btn_enter_weight).performClick();
        assertEquals("under 15 kg is refused", 78f, prefs.getFloat("CURRENT_WEIGHT", 0), 0f);
        AppDriver.idle(100);
        ((EditText) weight.getView().findViewById(R.id.edt_weight)).setText("110.23");
        ((EditText) weight.getView().findViewById(R.id.edt_height)).setText("6");
        weight.getView().findViewById(R.id.btn_enter_weight).performClick();
        assertEquals(50.0f, prefs.getFloat("CURRENT_WEIGHT", 0), 0.01f);
        assertEquals(182.88f, prefs.getFloat("CURRENT_HEIGHT", 0), 0.01f);
        assertEquals("110.2 Lbs", text(done, R.id.edt_weight));
        AppDriver.idle(100);
        AppDriver.click(done, R.id.txt_kg);
        assertEquals("50.0 Kg", text(done, R.id.edt_weight));
    }

    @Test
    public void sessionCaloriesAndDurationFollowWeightAndTheRoundCap() throws Exception {
        prefs.edit().putFloat("CURRENT_WEIGHT", 78f).commit();
        WorkoutActivity w = WorkoutSessionTest.startWorkout();
        // Each pass skips the rest, lets the exercise screen come up, then moves on; five passes
        // leave the last of the six exercises.
        for (int i = 0; i < 5; i++) {
            AppDriver.click(w, R.id.txt_skip);
            AppDriver.idle(7000);
            AppDriver.click(w, R.id.img_next);
        }
        AppDriver.click(w, R.id.txt_skip);
        AppDriver.idle(7000);
        // With 1800 s already counted and the round start pushed back 4000 s, the round is capped
        // at 3000 s, giving 4800.
        w.workoutHistory.duration = 1800;
        w.roundStartTime -= 4_000_000L;
        AppDriver.click(w, R.id.img_next);
        assertEquals("a round counts at most 3000 s", 4800, w.workoutHistory.duration);
        // 800 × 78 / 65 = 960 kcal an hour, and 4800 s is 4/3 of an hour, giving 1280.
        assertEquals("800 kcal an hour at 65 kg, scaled by weight", 1280, w.workoutHistory.calories);
        assertTrue(w.workoutHistory.endTime >= w.workoutHistory.startTime);
    }

    @Test
    public void theSpeedFactorReachesThePlayer() {
        prefs.edit().putFloat("EXERCISE_SPEED", 0.6f).commit();
        ReadyFragment fragment = new ReadyFragment();
        fragment.settings = new app.data.UserPrefs(AppDriver.context());
        final float[] speed = {0};
        // The subclass records the speed passed to setPlaybackParams, so the test can read what
        // configureSinglePlay applied.
        MediaPlayer player = new MediaPlayer() {
            @Override
            public void setPlaybackParams(PlaybackParams params) {
                speed[0] = params.getSpeed();
            }
        };
        ReadyFragment.configureSinglePlay(fragment, player);
        assertEquals(0.6f, speed[0], 0f);
    }
}
