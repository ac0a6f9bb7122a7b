/*
 * Checks HistoryActivity opened directly, covering the empty state, the month list, day marks,
 * weekend stripes, selecting a day or month, and the reset option. saveSessions stores two
 * sessions on today, one on another day of the same month and one in the previous month, with day
 * choices that work on any date. settle runs a fixed number of looper rounds rather than waiting
 * on a condition, so every check after it reads whatever has arrived by then. dayCell and marked
 * find a calendar day's cell and tell whether it carries the circle span used for days with
 * sessions.
 */
package com.talnotec.increase.height.heightincrease.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.data.HistoryRepository;
import app.spans.CircleBackgroundSpan;
import app.ui.WeekendHighlighter;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ui.history.HistoryActivity;
import com.talnotec.increase.height.heightincrease.testutil.AppDriver;
import com.talnotec.increase.height.heightincrease.utils.HistoryDatabase;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.TemporalAdjusters;

/** The history screen as the week report opens it. */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreenTest {
    private HistoryRepository repository;

    /** Each test has its own app files: a database opened by an earlier test is not reused. */
    @Before
    public void openDatabase() {
        HistoryDatabase.instance = null;
        repository = new HistoryRepository((Application) AppDriver.context());
    }

    /** Lets the database threads and the main looper run until the list has settled. */
    static void settle() {
        // A fixed 30 rounds of about 70 ms each, with no condition to end early.
        for (int i = 0; i < 30; i++) {
            AppDriver.idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static HistoryActivity open() {
        Intent intent = new Intent(AppDriver.context(), HistoryActivity.class);
        HistoryActivity activity = (HistoryActivity) AppDriver.open(intent);
        settle();
        return activity;
    }

    static TextView dayCell(View view, CalendarDay day) {
        // Day cells are TextViews tagged with their CalendarDay. The search goes depth first and
        // returns the first match, or null when the day is not on screen.
        if (view instanceof TextView && day.equals(view.getTag())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = dayCell(((ViewGroup) view).getChildAt(i), day);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean marked(TextView cell) {
        // A day counts as marked only when its text is Spanned and holds at least one
        // CircleBackgroundSpan across its length.
        return cell.getText() instanceof Spanned
                && ((Spanned) cell.getText()).getSpans(0, cell.length(), CircleBackgroundSpan.class).length > 0;
    }

    /** Two days of the shown month (today and another day) and a day of the month before. */
    static LocalDate today() {
        return LocalDate.now();
    }

    static LocalDate otherDay() {
        LocalDate today = today();
        // Picks the 2nd of this month unless today is the 1st or 2nd, and then today plus two
        // days. The chosen day stays in the current month and differs from today: on the 15th it
        // is the 2nd, and on the 1st it is the 3rd.
        return today.getDayOfMonth() > 2 ? today.withDayOfMonth(2) : today.plusDays(2);
    }

    static LocalDate lastMonth() {
        // Day 10 exists in every month, so the previous month's date is always valid.
        return today().minusMonths(1).withDayOfMonth(10);
    }

    static void saveSessions(HistoryRepository repository) throws Exception {
        long now = System.currentTimeMillis();
        // Hanging is the newest of today's two sessions, one hour ago against Jump squats two
        // hours ago.
        HistoryDataTest.save(repository, HistoryDataTest.session("Morning stretch", otherDay().toEpochDay(), now - TimeUnit.DAYS.toMillis(3)));
        HistoryDataTest.save(repository, HistoryDataTest.session("Jump squats", today().toEpochDay(), now - 7_200_000));
        HistoryDataTest.save(repository, HistoryDataTest.session("Hanging", today().toEpochDay(), now - 3_600_000));
        HistoryDataTest.save(repository, HistoryDataTest.session("Cobra pose", lastMonth().toEpochDay(), now - TimeUnit.DAYS.toMillis(40)));
    }

    @Test
    public void emptyHistoryShowsNoWorkout() {
        HistoryActivity activity = open();
        assertEquals(View.VISIBLE, activity.mNoWorkoutText.getVisibility());
        assertTrue(AppDriver.texts(activity).contains("No workout yet"));
        assertEquals(View.GONE, activity.mProgressHistory.getVisibility());
    }

    @Test
    public void monthListsSessionsByDayNewestFirstAndMarksTheirDays() throws Exception {
        saveSessions(repository);
        HistoryActivity activity = open();
        assertEquals(View.GONE, activity.mNoWorkoutText.getVisibility());
        List<String> texts = AppDriver.texts(activity);
        int hanging = texts.indexOf("Hanging");
        int jump = texts.indexOf("Jump squats");
        int stretch = texts.indexOf("Morning stretch");
        // Days are listed newest first, so Morning stretch comes after today's two sessions when
        // its day is earlier, and before them when it is later.
        if (otherDay().isBefore(today())) {
            assertTrue(texts.toString(), hanging >= 0 && hanging < jump && jump < stretch);
        } else {
            assertTrue(texts.toString(), stretch >= 0 && stretch < hanging && hanging < jump);
        }
        // Cobra pose belongs to the previous month and must not show in the current month.
        assertFalse(texts.contains("Cobra pose"));
        assertTrue(texts.contains("00:10:00"));
        assertTrue(texts.contains("42 kcal"));
        assertTrue(marked(dayCell(activity.calendarView, CalendarDay.from(today()))));
        assertTrue(marked(dayCell(activity.calendarView, CalendarDay.from(otherDay()))));
        // Takes the day after the other day, unless that is today, and then the day after that. If
        // today is the 3rd, the other day is the 2nd and the unmarked day is the 4th.
        LocalDate unmarked = otherDay().plusDays(1).equals(today()) ? otherDay().plusDays(2) : otherDay().plusDays(1);
        assertFalse(marked(dayCell(activity.calendarView, CalendarDay.from(unmarked))));
        // The first Saturday on or after the 1st is always in the shown month, and its cell must
        // carry the weekend stripe colour.
        LocalDate saturday = today().withDayOfMonth(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY));
        Drawable weekend = dayCell(activity.calendarView, CalendarDay.from(saturday)).getBackground();
        assertEquals(WeekendHighlighter.STRIPE_COLOR, ((ColorDrawable) weekend).getColor());
        // Two days after a Saturday is a Monday, which has no stripe.
        assertFalse(dayCell(activity.calendarView, CalendarDay.from(saturday.plusDays(2))).getBackground() instanceof ColorDrawable);
    }

    @Test
    public void selectingADayOrMovingTheMonthShowsItsSessions() throws Exception {
        saveSessions(repository);
        HistoryActivity activity = open();
        // Selecting the other day shows only its session, without today's sessions.
        dayCell(activity.calendarView, CalendarDay.from(otherDay())).performClick();
        settle();
        List<String> texts = AppDriver.texts(activity);
        assertTrue(texts.contains("Morning stretch"));
        assertFalse(texts.contains("Hanging"));

        activity.calendarView.goToPrevious();
        settle();
        texts = AppDriver.texts(activity);
        assertTrue(texts.contains("Cobra pose"));
        assertFalse(texts.contains("Morning stretch"));
        assertTrue(marked(dayCell(activity.calendarView, CalendarDay.from(lastMonth()))));
    }

    @Test
    public void resetAfterConfirmationClearsTheHistory() throws Exception {
        saveSessions(repository);
        HistoryActivity activity = open();
        // The popup menu only supplies an empty Menu for the activity to inflate its options into,
        // so the reset item can be selected directly.
        PopupMenu menu = new PopupMenu(activity, activity.mNoWorkoutText);
        activity.onCreateOptionsMenu(menu.getMenu());
        activity.onOptionsItemSelected(menu.getMenu().findItem(R.id.action_reset));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button confirms the reset.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for an empty task on the database executor, giving the clear queued by the
        // confirmation time to run before the screen settles.
        HistoryDatabase.executor.submit(() -> { }).get();
        settle();
        assertEquals(View.VISIBLE, activity.mNoWorkoutText.getVisibility());
        assertFalse(AppDriver.texts(activity).contains("Hanging"));
        assertFalse(marked(dayCell(activity.calendarView, CalendarDay.from(today()))));
        // Both queries must come back empty after the reset, unlike either clear statement run
        // alone in HistoryDataTest.
        assertEquals(0, HistoryDataTest.value(repository.dao.observeAllGroups()).size());
        assertEquals(0, HistoryDataTest.value(repository.dao.getHistory()).size());
    }
}
