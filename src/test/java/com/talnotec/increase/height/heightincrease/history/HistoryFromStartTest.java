/*
 * Reaches the history screens the way a user does. One test launches the app as a returning user
 * and picks History in the drawer; the other taps the week line of the report screen. The first
 * uses the sessions and day helpers of HistoryScreenTest to check the ordering of the list, the
 * day marks, selecting a day and moving to the previous month. The second starts with an empty
 * database and expects the empty-history text.
 */
package com.talnotec.increase.height.heightincrease.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import app.data.HistoryRepository;

import com.google.android.material.navigation.NavigationView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ui.history.HistoryActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.history.HistoryFragment;
import com.talnotec.increase.height.heightincrease.testutil.AppDriver;
import com.talnotec.increase.height.heightincrease.utils.HistoryDatabase;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The history screens reached as a user reaches them: the drawer's History entry and the week report. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFromStartTest {
    private HistoryRepository repository;

    /** Each test has its own app files: a database opened by an earlier test is not reused. */
    @Before
    public void openDatabase() {
        HistoryDatabase.instance = null;
        repository = new HistoryRepository((Application) AppDriver.context());
    }

    static HistoryFragment shownFragment(AppCompatActivity main) {
        // History is shown inside the navigation host fragment, so its own child fragments are
        // searched.
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof HistoryFragment) return (HistoryFragment) fragment;
        }
        throw new AssertionError("history is not shown");
    }

    @Test
    public void drawerHistoryShowsTheMonthAndADay() throws Exception {
        HistoryScreenTest.saveSessions(repository);
        // Storing IS_FIRST_OPEN as false sends the app down its returning-user path from the
        // splash screen.
        PreferenceManager.getDefaultSharedPreferences(AppDriver.context()).edit().putBoolean("IS_FIRST_OPEN", false).commit();
        Activity splash = AppDriver.launch();
        AppDriver.idle(10_000);
        AppCompatActivity main = (AppCompatActivity) AppDriver.follow(splash);
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // performIdentifierAction runs the drawer entry's action as a tap would.
        drawer.getMenu().performIdentifierAction(R.id.nav_history, 0);
        HistoryScreenTest.settle();

        HistoryFragment history = shownFragment(main);
        assertEquals("History", main.getTitle().toString());
        List<String> texts = AppDriver.texts(main);
        // Hanging started one hour ago and Jump squats two hours ago, so the newer session must
        // appear first in the month view.
        assertTrue(texts.toString(), texts.indexOf("Hanging") >= 0 && texts.indexOf("Hanging") < texts.indexOf("Jump squats"));
        assertTrue(texts.contains("Morning stretch"));
        assertTrue(HistoryScreenTest.marked(HistoryScreenTest.dayCell(history.calendarView, CalendarDay.from(HistoryScreenTest.today()))));

        // Selecting today narrows the list to today's sessions, so Morning stretch, saved on
        // another day of the month, disappears.
        HistoryScreenTest.dayCell(history.calendarView, CalendarDay.from(HistoryScreenTest.today())).performClick();
        HistoryScreenTest.settle();
        texts = AppDriver.texts(main);
        assertTrue(texts.contains("Jump squats"));
        assertFalse(texts.contains("Morning stretch"));

        // Moving to the previous month shows its Cobra pose session, saved on the 10th of that
        // month.
        history.calendarView.goToPrevious();
        HistoryScreenTest.settle();
        assertTrue(AppDriver.texts(main).contains("Cobra pose"));
    }

    @Test
    public void weekReportOpensTheHistory() {
        // The report screen is opened by its class name rather than by a class reference.
        Activity report = AppDriver.open(new Intent().setClassName(AppDriver.context(),
                "com.talnotec.increase.height.heightincrease.activity.ui.report.ReportActivity"));
        AppDriver.idle(1000);
        AppDriver.click(report, R.id.ln_week);
        Activity history = AppDriver.follow(report);
        assertTrue(history instanceof HistoryActivity);
        HistoryScreenTest.settle();
        // No sessions are saved in this test, so the history reached from the week report shows
        // its empty-history text.
        assertEquals(View.VISIBLE, ((HistoryActivity) history).mNoWorkoutText.getVisibility());
    }
}
