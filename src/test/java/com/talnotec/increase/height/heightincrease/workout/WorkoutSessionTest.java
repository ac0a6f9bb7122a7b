/*
 * Drives a workout session from app launch through the main screen and the Morning Stretch
 * preview. It checks the countdowns, rests, moving between exercises, pausing, speed, sound
 * settings, and the sessions saved on quitting or finishing. startWorkout, the text lookups and
 * savedSessions are shared helpers, and ResultScreenTest also uses startWorkout. Every test starts
 * as an English-speaking returning user with fresh database singletons.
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
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreference;
import androidx.recyclerview.widget.RecyclerView;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.DoneActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.workout.WorkoutActivity;
import com.talnotec.increase.height.heightincrease.customui.DialogSoundSettings;
import com.talnotec.increase.height.heightincrease.fragment.ReadyFragment;
import com.talnotec.increase.height.heightincrease.fragment.RestFragment;
import com.talnotec.increase.height.heightincrease.testutil.AppDriver;
import com.talnotec.increase.height.heightincrease.utils.HistoryDatabase;
import com.talnotec.increase.height.heightincrease.utils.UserDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WorkoutSessionTest {
    private SharedPreferences prefs;

    @Before
    public void returningUser() {
        prefs = PreferenceManager.getDefaultSharedPreferences(AppDriver.context());
        // A returning user goes straight to the main screen, and English keeps the on-screen and
        // spoken texts comparable.
        prefs.edit().putBoolean("IS_FIRST_OPEN", false).putString("ST_LANGUAGE", "en_US").commit();
        // Gives every media source a 600 000 ms length so the session's players can prepare under
        // Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // Static fields outlive a single test, so the database singletons are cleared and reopen
        // against this test's application.
        HistoryDatabase.instance = null;
        UserDatabase.INSTANCE = null;
    }

    /** From the app's start: the main screen, the Morning Stretch preview, then its start button. */
    static WorkoutActivity startWorkout() {
        Activity splash = AppDriver.launch();
        AppDriver.idle(10_000);
        Activity main = AppDriver.follow(splash);
        AppDriver.idle(1000);
        RecyclerView list = main.findViewById(R.id.rc_plan);
        Activity preview = null;
        // Only cards the RecyclerView has laid out are children, so the Morning Stretch card must
        // be among the first ones shown.
        for (int i = 0; i < list.getChildCount() && preview == null; i++) {
            View card = list.getChildAt(i);
            TextView title = card.findViewById(R.id.txt_plan_name);
            if (title != null && "Morning Stretch".contentEquals(title.getText())) {
                card.findViewById(R.id.container).performClick();
                AppDriver.idle(1000);
                preview = AppDriver.follow(main);
            }
        }
        // The failure message lists the main screen's texts, to show which plans were visible.
        assertNotNull(AppDriver.texts(main).toString(), preview);
        AppDriver.click(preview, R.id.btn_start);
        WorkoutActivity workout = (WorkoutActivity) AppDriver.follow(preview);
        // The test fires the speech engine's init listener by hand with SUCCESS, so the workout's
        // speech path runs.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        AppDriver.idle(100);
        return workout;
    }

    static RestFragment rest(WorkoutActivity a) {
        return (RestFragment) a.getSupportFragmentManager().findFragmentByTag("Rest");
    }

    static ReadyFragment ready(WorkoutActivity a) {
        return (ReadyFragment) a.getSupportFragmentManager().findFragmentByTag("Ready");
    }

    static String text(WorkoutActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static List<String> spoken() {
        return new ArrayList<>(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList());
    }

    /** Rows of the saved sessions: passed, duration, calories, program, day, name. */
    static List<String> savedSessions() throws InterruptedException {
        List<String> rows = new ArrayList<>();
        // Sessions are saved off the main thread, so the helper polls for up to about five
        // seconds. It idles the main looper between tries and stops at the first nonempty read. It
        // can still return an empty list.
        for (int tries = 0; tries < 50 && rows.isEmpty(); tries++) {
            Thread.sleep(100);
            AppDriver.idle(10);
            // The database may not be opened yet; that try is skipped.
            if (HistoryDatabase.instance == null) continue;
            try (Cursor c = HistoryDatabase.instance.getOpenHelper().getReadableDatabase()
                    .query("SELECT passed, duration, calories, program_id, day_index, name FROM HistoryItem")) {
                while (c.moveToNext()) {
                    rows.add(c.getInt(0) + " " + c.getInt(1) + " " + c.getInt(2) + " " + c.getInt(3) + " " + c.getInt(4) + " " + c.getString(5));
                }
            }
        }
        return rows;
    }

    @Test
    public void runWorkoutCountsDownExercisesRestsAndMoves() {
        WorkoutActivity w = startWorkout();
        assertEquals("1/6", text(w, R.id.running_time));
        RestFragment getReady = rest(w);
        assertEquals("Ready to go", ((TextView) getReady.getView().findViewById(R.id.txt_break)).getText().toString());
        assertEquals("Hanging Stretch", getReady.mExerciseName.getText().toString());
        // The opening "Ready to go" phase lasts 16 s. At least 14 s are left, allowing for the
        // time spent starting up.
        assertEquals(16, getReady.mRestTimeProgress.getMax());
        assertTrue(getReady.remainingSeconds >= 14);
        AppDriver.idle(5000);
        assertTrue(spoken().toString(), spoken().contains("Ready to go! The next exercise"));
        assertTrue(spoken().toString(), spoken().contains("Hanging Stretch"));

        // Five plus eleven seconds covers the 16 s phase, so the first exercise has replaced the
        // rest fragment.
        AppDriver.idle(11_000);
        ReadyFragment first = ready(w);
        assertNotNull(first);
        assertNull(rest(w));
        assertEquals("00:30", first.mWorkoutCountDown.getText().toString());
        // This idle is 16.3 s. If all of it counted, 13 or 14 s would remain, so the 16 to 21
        // window expects several seconds of lead-in before counting starts.
        AppDriver.idle(3800 + 2500 + 10_000);
        assertTrue(first.remainingSeconds > 15 && first.remainingSeconds < 22);
        assertEquals(String.format("00:%02d", first.remainingSeconds), first.mWorkoutCountDown.getText().toString());
        assertTrue(spoken().toString(), spoken().contains("Start"));

        // The remaining seconds run out, a 20 s rest for the second exercise follows, and the
        // first exercise's progress is full.
        AppDriver.idle(21_000);
        RestFragment rest = rest(w);
        assertNotNull("a rest follows the exercise", rest);
        assertEquals("2/6", text(w, R.id.running_time));
        assertEquals("Cobra Stretch", rest.mExerciseName.getText().toString());
        assertEquals(20, rest.restTime);
        assertEquals(1.0f, (float) w.progressList.get(0), 0f);
        assertTrue(spoken().toString(), spoken().contains("Take a rest. The next exercise"));

        // Skip ends the rest, the 7 s idle brings up the exercise, and next moves to the third.
        // Previous from the third exercise returns to the second exercise's rest.
        AppDriver.click(w, R.id.txt_skip);
        AppDriver.idle(7000);
        AppDriver.click(w, R.id.img_next);
        assertEquals("3/6", text(w, R.id.running_time));
        AppDriver.click(w, R.id.txt_skip);
        AppDriver.idle(7000);
        AppDriver.click(w, R.id.img_previous);
        assertEquals("2/6", text(w, R.id.running_time));
        assertEquals("Cobra Stretch", rest(w).mExerciseName.getText().toString());
    }

    @Test
    public void pauseSpeedSoundAndDemoStopAndRestartTheTimer() {
        WorkoutActivity w = startWorkout();
        // During a rest, tapping the exercise name opens the demo inside the rest fragment, and
        // the rest count stops while it is open.
        AppDriver.click(w, R.id.txt_exercise_name);
        assertNotNull(rest(w).getChildFragmentManager().findFragmentByTag("demo"));
        int left = rest(w).remainingSeconds;
        AppDriver.idle(5000);
        assertEquals("the rest waits while the demo is open", left, rest(w).remainingSeconds);
        ((androidx.fragment.app.DialogFragment) rest(w).getChildFragmentManager().findFragmentByTag("demo")).dismiss();
        AppDriver.idle(3000);
        assertTrue(rest(w).remainingSeconds < left);

        AppDriver.click(w, R.id.txt_skip);
        // The idle lets the exercise screen reach its counting phase before pausing.
        AppDriver.idle(3800 + 2500 + 2000);
        ReadyFragment ready = ready(w);
        AppDriver.click(w, R.id.img_pause);
        Fragment pause = w.getSupportFragmentManager().findFragmentByTag("Pause");
        assertNotNull(pause);
        left = ready.remainingSeconds;
        AppDriver.idle(5000);
        assertEquals(left, ready.remainingSeconds);
        pause.getView().findViewById(R.id.img_resume).performClick();
        AppDriver.idle(3000);
        assertTrue(ready.remainingSeconds < left);

        AppDriver.click(w, R.id.txt_speed);
        Fragment speed = w.getSupportFragmentManager().findFragmentByTag("speed");
        assertNotNull(speed);
        left = ready.remainingSeconds;
        AppDriver.idle(3000);
        assertEquals(left, ready.remainingSeconds);
        ((NumberPicker) speed.getView().findViewById(R.id.npk_speed)).setValue(8);
        speed.getView().findViewById(R.id.btn_ok).performClick();
        AppDriver.idle(2000);
        assertEquals(1.4f, prefs.getFloat("EXERCISE_SPEED", 1f), 0.001f);
        assertTrue(ready.remainingSeconds < left);

        // During an exercise, the demo opens on the activity rather than inside the rest fragment.
        AppDriver.click(w, R.id.txt_exercise_name);
        assertNotNull(w.getSupportFragmentManager().findFragmentByTag("demo"));

        AppDriver.click(w, R.id.img_setting);
        androidx.fragment.app.DialogFragment sound =
                (androidx.fragment.app.DialogFragment) w.getSupportFragmentManager().findFragmentByTag("sound_settings");
        assertNotNull(sound);
        // The sound dialog hosts its preferences in a child fragment, and its switches write
        // VOICE_ON and MUSIC_ON.
        DialogSoundSettings settings = (DialogSoundSettings) sound.getChildFragmentManager().getFragments().get(0);
        ((SwitchPreference) settings.findPreference("VOICE_ON")).performClick();
        ((SwitchPreference) settings.findPreference("MUSIC_ON")).performClick();
        assertFalse(prefs.getBoolean("VOICE_ON", true));
        assertFalse(prefs.getBoolean("MUSIC_ON", true));
        sound.dismiss();
        AppDriver.idle(1000);
        assertFalse(w.musicPlayer.isPlaying());
        // The count of spoken lines before moving on must stay the same once voice is off.
        int said = spoken().size();
        AppDriver.click(w, R.id.img_next);
        AppDriver.idle(5000);
        assertEquals("no voice once it is off", said, spoken().size());
    }

    @Test
    public void quitMidWaySavesThePartialSession() throws InterruptedException {
        WorkoutActivity w = startWorkout();
        AppDriver.click(w, R.id.txt_skip);
        AppDriver.idle(8000);
        // Back opens a quit dialog and pauses the exercise count behind it.
        w.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        int left = ready(w).remainingSeconds;
        AppDriver.idle(3000);
        assertEquals("paused behind the quit dialog", left, ready(w).remainingSeconds);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_quit).performClick();
        assertTrue(w.isFinishing());
        List<String> quit = new ArrayList<>();
        for (String row : savedSessions()) {
            // A quit session is saved with passed 0. Its row ends with program 3, day 0 and the
            // session name.
            if (row.startsWith("0 ")) quit.add(row);
        }
        assertEquals(1, quit.size());
        assertTrue(quit.get(0), quit.get(0).endsWith(" 3 0 Morning Stretch - Level 1"));
    }

    @Test
    public void finishSavesSessionAdvancesPlanAndOpensResult() throws InterruptedException {
        WorkoutActivity w = startWorkout();
        // Six skip and next passes run through all six exercises, which ends the session and
        // finishes the activity.
        for (int i = 0; i < 6; i++) {
            AppDriver.click(w, R.id.txt_skip);
            AppDriver.idle(7000);
            AppDriver.click(w, R.id.img_next);
        }
        assertTrue(w.isFinishing());
        List<String> rows = savedSessions();
        // The last saved row is a passed session, and the plan's progress for program 3 moves to
        // 1.
        assertTrue(rows.toString(), rows.get(rows.size() - 1).startsWith("1 "));
        assertTrue(rows.toString(), rows.get(rows.size() - 1).endsWith(" 3 0 Morning Stretch - Level 1"));
        assertEquals(1, prefs.getInt("PLAN_PROGRESS_3", 0));
        // Each getNextStartedActivity call removes one Intent, so the three calls read the started
        // activities in the order the test expects: the result screen, then the report screen,
        // then the main screen.
        Intent done = AppDriver.nextStarted(w);
        assertEquals(DoneActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("com.talnotec.increase.height.heightincrease.activity.ui.report.ReportActivity",
                AppDriver.nextStarted(w).getComponent().getClassName());
        assertEquals("com.talnotec.increase.height.heightincrease.activity.ui.main.FitnessActivity",
                AppDriver.nextStarted(w).getComponent().getClassName());
        Activity result = AppDriver.open(done);
        List<String> texts = AppDriver.texts(result);
        assertTrue(texts.toString(), texts.contains("Morning Stretch Completed"));
        // The result screen opened from the finished session shows its exercise count of 6.
        assertTrue(texts.toString(), texts.contains("6"));
    }
}
