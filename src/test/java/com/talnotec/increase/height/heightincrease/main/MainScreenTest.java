/*
 * Robolectric tests that start the app as a returning user and check the plan list, the week
 * screen of the 28-day plan, rest days, the single-workout preview, the weekly goal report and the
 * drawer and home buttons. The @Before hook and the tests share the default shared preferences:
 * IS_FIRST_OPEN is stored as false, and PLAN_PROGRESS_1 is seeded before a screen reads it.
 * startApp and openPlan move from screen to screen with AppDriver, waiting with idle and then
 * taking the activity the previous one opened with follow, so each step expects the one before it
 * to have finished.
 */
package com.talnotec.increase.height.heightincrease.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.PreviewActivity;
import com.talnotec.increase.height.heightincrease.activity.RestTimeActivity;
import com.talnotec.increase.height.heightincrease.activity.SetGoalActivity;
import com.talnotec.increase.height.heightincrease.activity.WeekActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.main.FitnessActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.report.ReportActivity;
import com.talnotec.increase.height.heightincrease.testutil.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import model.WorkoutPlan;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Default shared preferences of the app context, read by both the setup and the assertions.
     */
    private SharedPreferences prefs;

    @Before
    public void returningUser() {
        prefs = PreferenceManager.getDefaultSharedPreferences(AppDriver.context());
        // commit writes synchronously, so the flag is stored before any test launches the app.
        prefs.edit().putBoolean("IS_FIRST_OPEN", false).commit();
    }

    /**
     * Waits 10 seconds so the splash screen can hand over, requires the next screen to be
     * FitnessActivity, then waits again so the plan list is filled before callers read it.
     */
    private FitnessActivity startApp() {
        Activity splash = AppDriver.launch();
        AppDriver.idle(10_000);
        Activity main = AppDriver.follow(splash);
        assertTrue(main instanceof FitnessActivity);
        AppDriver.idle(1000);
        return (FitnessActivity) main;
    }

    /** Taps the plan card whose name is shown and opens the screen it starts. */
    private Activity openPlan(FitnessActivity main, String name) {
        // Only cards currently laid out are children of the RecyclerView, so the wanted card must
        // be on screen.
        RecyclerView list = main.findViewById(R.id.rc_plan);
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            View title = card.findViewById(R.id.txt_plan_name);
            // getText returns a CharSequence that may not be a String, so contentEquals compares
            // by content instead of equals.
            if (title != null && name.contentEquals(((android.widget.TextView) title).getText())) {
                // The click goes to the card's container view, which is the view that opens the
                // plan.
                card.findViewById(R.id.container).performClick();
                AppDriver.idle(1000);
                return AppDriver.follow(main);
            }
        }
        // On no match the visible texts go into the message, so a failure shows what the list held
        // instead.
        throw new AssertionError("no plan card " + name + " in " + AppDriver.texts(main));
    }

    @Test
    public void returningUserLandsOnThePlanList() {
        FitnessActivity main = startApp();
        List<String> texts = AppDriver.texts(main);
        assertTrue(texts.toString(), texts.contains("Challenges"));
        assertTrue(texts.toString(), texts.contains("Height Increase 28 Days"));
        assertTrue(texts.toString(), texts.contains("Morning Stretch"));
        ActivityInfo info = null;
        // getActivityInfo throws a checked exception, which is turned into an AssertionError to
        // fail the test.
        try {
            info = main.getPackageManager().getActivityInfo(main.getComponentName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        // The main screen is declared singleTask in the manifest.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
    }

    @Test
    public void multiWeekPlanShowsDaysGoesOnAndResets() {
        // Progress 2 means two days are done, so the screen should show 28 - 2 = 26 days left, and
        // Go should open day index 2.
        prefs.edit().putInt("PLAN_PROGRESS_1", 2).commit();
        Activity week = openPlan(startApp(), "Height Increase 28 Days");
        assertTrue(week instanceof WeekActivity);
        List<String> texts = AppDriver.texts(week);
        assertTrue(texts.toString(), texts.contains("26 days left"));
        assertTrue(texts.toString(), texts.contains("Day 1"));

        AppDriver.click(week, R.id.btn_goto);
        Intent day = AppDriver.nextStarted(week);
        assertEquals(PreviewActivity.class.getName(), day.getComponent().getClassName());
        // The stored progress becomes the DAY_NUMBER of the next day to open, here 2.
        assertEquals(2, day.getIntExtra("DAY_NUMBER", -1));

        // Reset asks for confirmation first; the assertion below shows progress is still 2 while
        // the dialog is open.
        shadowOf(week).clickMenuItem(R.id.action_reset);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, prefs.getInt("PLAN_PROGRESS_1", 0));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the positive button, progress is stored as 0 and the header goes back to 28 days
        // left.
        AppDriver.idle(1000);
        assertEquals(0, prefs.getInt("PLAN_PROGRESS_1", -1));
        assertTrue(AppDriver.texts(week).contains("28 days left"));
    }

    @Test
    public void restDayIsMarkedDone() {
        // Day index 3 of this plan has no exercises (see PlanDataTest), so Go opens
        // RestTimeActivity instead of the preview.
        prefs.edit().putInt("PLAN_PROGRESS_1", 3).commit();
        Activity week = openPlan(startApp(), "Height Increase 28 Days");
        AppDriver.click(week, R.id.btn_goto);
        Activity rest = AppDriver.follow(week);
        assertTrue(rest instanceof RestTimeActivity);
        AppDriver.click(rest, R.id.btn_finish);
        // Finishing the rest day moves progress from 3 to 4 and closes the screen.
        assertEquals(4, prefs.getInt("PLAN_PROGRESS_1", 0));
        assertTrue(rest.isFinishing());
    }

    @Test
    public void singleWorkoutPreviewListsExercisesAndStarts() {
        // A single-workout plan opens PreviewActivity straight from its card, with no week screen
        // in between.
        Activity preview = openPlan(startApp(), "Morning Stretch");
        assertTrue(preview instanceof PreviewActivity);
        List<String> texts = AppDriver.texts(preview);
        assertTrue(texts.toString(), texts.contains("Hanging Stretch"));
        assertTrue(texts.toString(), texts.contains("30s"));
        // The summary text has two spaces between the count and the duration.
        assertTrue(texts.toString(), texts.contains("6 exercises  2:30"));

        AppDriver.click(preview, R.id.btn_start);
        Intent workout = AppDriver.nextStarted(preview);
        assertEquals("com.talnotec.increase.height.heightincrease.activity.ui.workout.WorkoutActivity",
                workout.getComponent().getClassName());
        // The started intent carries the day as a parcelable WorkoutPlan under PLAN_OBJECT, day
        // number 0 and the Plan itself under PLAN.
        WorkoutPlan day = workout.getParcelableExtra("PLAN_OBJECT");
        assertEquals(6, day.exercises.size());
        assertEquals(1, day.exercises.get(0).exerciseId);
        assertEquals(0, workout.getIntExtra("DAY_NUMBER", -1));
        assertNotNull(workout.getParcelableExtra("PLAN"));
    }

    @Test
    public void weekGoalAndFirstDayAreStoredAndTheStripFollows() {
        // Opened directly, the report shows a seven-day strip and a goal of 0/5 before any goal is
        // stored.
        Activity report = AppDriver.open(new Intent(AppDriver.context(), ReportActivity.class));
        AppDriver.idle(1000);
        RecyclerView strip = report.findViewById(R.id.rc_week_goal);
        assertEquals(7, strip.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(report).contains("0/5"));

        AppDriver.click(report, R.id.txt_set_goal);
        // The click only records a started intent; the test opens it itself to reach
        // SetGoalActivity.
        Intent request = AppDriver.nextStarted(report);
        Activity setGoal = AppDriver.open(request);
        assertTrue(setGoal instanceof SetGoalActivity);
        NumberPicker picker = setGoal.findViewById(R.id.npkWeekGoal);
        // NumberPicker.setValue does not notify its value-change listener, so the activity's
        // goalOfWeek field is also written directly; spinner index 1 is then picked as the first
        // day.
        picker.setValue(3);
        ((SetGoalActivity) setGoal).goalOfWeek = 3;
        ((Spinner) setGoal.findViewById(R.id.spFirstDayOfWeek)).setSelection(1);
        // Spinner selection callbacks run later on the looper, so the test waits before saving.
        AppDriver.idle(1000);
        AppDriver.click(setGoal, R.id.btn_save);
        assertEquals(3, prefs.getInt("GOAL_OF_WEEK", 0));
        assertEquals(1, prefs.getInt("FIRST_DAY_OF_WEEK", 0));

        // The OK result for the goal request is handed to the report by hand, so it rereads the
        // goal and first day and shows 0/3.
        shadowOf(report).receiveResult(request, Activity.RESULT_OK, new Intent());
        AppDriver.idle(1000);
        List<String> texts = AppDriver.texts(report);
        assertTrue(texts.toString(), texts.contains("0/3"));
        Calendar saturday = Calendar.getInstance();
        // Index 1 of the first-day spinner is expected to make Saturday the first cell, named with
        // the device locale's short weekday format.
        saturday.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        String saturdayName = new SimpleDateFormat("EEE", Locale.getDefault()).format(saturday.getTime());
        RecyclerView newStrip = report.findViewById(R.id.rc_week_goal);
        android.widget.TextView first = newStrip.getChildAt(0).findViewById(R.id.txt_day_name);
        assertEquals(saturdayName, first.getText().toString());
        // The strip holds today, on a Saturday too (the week then starts today).
        String todayNumber = new SimpleDateFormat("dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
        // The adapter's today field is the strip position of the current day, whose day-of-month
        // text must equal today's two-digit date, for example 07.
        android.widget.TextView todayView = newStrip.getChildAt(((adapter.DayGoalAdapter) newStrip.getAdapter()).today).findViewById(R.id.txt_day_of_month);
        assertEquals(todayNumber, todayView.getText().toString());
    }

    @Test
    public void drawerAndHomeButtonsReachTheirDestinations() {
        FitnessActivity main = startApp();
        NavController nav = ((NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // Drawer items and expected fragment classes are matched by index.
        int[] items = {R.id.nav_history, R.id.nav_reminder, R.id.nav_setting};
        String[] fragments = {
                "com.talnotec.increase.height.heightincrease.activity.ui.history.HistoryFragment",
                "com.talnotec.increase.height.heightincrease.fragment.ReminderFragment",
                "com.talnotec.increase.height.heightincrease.activity.ui.settings.SettingFragment"};
        for (int i = 0; i < items.length; i++) {
            drawer.getMenu().performIdentifierAction(items[i], 0);
            AppDriver.idle(1000);
            // Each drawer item id is also the id of its navigation destination.
            assertEquals(items[i], nav.getCurrentDestination().getId());
            NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            // The fragment shown is the nav host's primary navigation fragment.
            assertEquals(fragments[i], host.getChildFragmentManager().getPrimaryNavigationFragment().getClass().getName());
        }
        drawer.getMenu().performIdentifierAction(R.id.nav_home, 0);
        AppDriver.idle(1000);
        assertEquals(R.id.nav_home, nav.getCurrentDestination().getId());

        // Home buttons and the activity class each should start are matched by index.
        int[] buttons = {R.id.btn_custom_workout, R.id.btn_tip_for_height, R.id.btn_nutrition, R.id.ln_food};
        String[] screens = {
                "com.talnotec.increase.height.heightincrease.activity.MyWorkoutActivity",
                "com.talnotec.increase.height.heightincrease.activity.TipActivity",
                "com.talnotec.increase.height.heightincrease.activity.NutritionActivity",
                "com.talnotec.increase.height.heightincrease.activity.ui.food.FoodActivity"};
        for (int i = 0; i < buttons.length; i++) {
            AppDriver.click(main, buttons[i]);
            Intent started = AppDriver.nextStarted(main);
            assertEquals(screens[i], started.getComponent().getClassName());
        }
        // Back on the home screen shows a dialog fragment tagged ExitAppDialog.
        main.onBackPressed();
        AppDriver.idle(1000);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("ExitAppDialog"));
    }
}
