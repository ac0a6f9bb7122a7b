/*
 * Drives the app's reminder features end to end under Robolectric: adding, editing, switching and
 * deleting reminders from the drawer's reminder screen, firing their alarms, registering them
 * again after a boot, and showing push notifications. Each job test goes through the real screens
 * with AppDriver and checks three things together: the rows kept by WorkoutDatabase, the
 * AlarmReceiver alarms left in the shadow AlarmManager, and what the shadow NotificationManager
 * holds. setUp must run before each test, since it swaps WorkManager for a same-thread, in-memory
 * instance and grants the notification permission. The rule tests then pin down how AlarmReceiver
 * turns a reminder's day mask into request codes, repeat intervals and trigger times.
 */
package com.talnotec.increase.height.heightincrease.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.android.material.navigation.NavigationView;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.SplashActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.locknotify.LockScreenActivity;
import com.talnotec.increase.height.heightincrease.receiver.AlarmReceiver;
import com.talnotec.increase.height.heightincrease.receiver.BootReceiver;
import com.talnotec.increase.height.heightincrease.service.MyFirebaseService;
import com.talnotec.increase.height.heightincrease.testutil.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executor;

import app.data.WorkoutDatabase;
import model.ReminderItem;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    /**
     * The application context from AppDriver; database reads and alarm checks made outside an
     * activity go through it.
     */
    private Context context;

    @Before
    public void setUp() {
        context = AppDriver.context();
        // Clears the database instance kept in a static field, which would otherwise outlive a
        // single test in this JVM.
        WorkoutDatabase.instance = null;
        // WorkManager on one thread with an in-memory database, so enqueued work has run on return.
        Executor now = Runnable::run;
        Configuration configuration = new Configuration.Builder().setExecutor(now).setTaskExecutor(now).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration, new WorkManagerTaskExecutor(now), true));
        // Granted up front, so the notification asserts don't depend on a permission prompt.
        shadowOf((Application) context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    // ---- jobs, from the app's start ----

    @Test
    public void addEditSwitchAndDeleteAReminder() {
        Activity main = openReminders();
        // The add button opens a time picker and then a days dialog; pickTime and the cast below
        // rely on that order.
        AppDriver.click(main, R.id.fb_add_reminder);
        pickTime(7, 30);
        AlertDialog days = (AlertDialog) ShadowDialog.getLatestDialog();
        // For a new reminder the days dialog starts with all seven days ticked, and each tap
        // toggles one: tapping cb1, cb3, cb5, cb6 and cb7 leaves cb2 and cb4, bits 1 and 3, so the
        // mask is 2 | 8.
        for (int id : new int[] {R.id.cb1, R.id.cb3, R.id.cb5, R.id.cb6, R.id.cb7}) days.findViewById(id).performClick();
        confirm(days);
        ReminderItem saved = onlyReminder();
        assertEquals("07:30", saved.time);
        assertEquals(2 | 8, saved.repeatDays);
        assertTrue(AppDriver.texts(main).contains("07:30"));
        assertTrue(AppDriver.texts(main).contains("Mon, Wed, "));
        // One alarm is set per day bit in the mask, so the two days give two alarms.
        assertEquals(2, reminderAlarms(main).size());

        // Tapping the row's time reopens the time picker and then the days dialog for the same
        // reminder, which stays the only stored row.
        row(main).findViewById(R.id.txt_reminder_time).performClick();
        AppDriver.idle(100);
        pickTime(8, 15);
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        edit.findViewById(R.id.cb3).performClick();
        confirm(edit);
        assertEquals("08:15", onlyReminder().time);
        assertEquals(2 | 4 | 8, onlyReminder().repeatDays);
        assertTrue(AppDriver.texts(main).contains("Mon, Tue, Wed, "));
        // Tapping cb3 again adds bit 2 (value 4), so the mask becomes 2 | 4 | 8, shown as Mon,
        // Tue, Wed, with three alarms.
        assertEquals(3, reminderAlarms(main).size());

        // Switching off stores active 0 and cancels every alarm of the reminder.
        row(main).findViewById(R.id.sw_active).performClick();
        AppDriver.idle(100);
        assertEquals(0, onlyReminder().active);
        assertEquals(0, reminderAlarms(main).size());
        // The switched-off row keeps its state through a rebind and a change of its days.
        ((RecyclerView) main.findViewById(R.id.rc_reminder)).getAdapter().notifyItemChanged(0);
        AppDriver.idle(100);
        assertFalse(((Switch) row(main).findViewById(R.id.sw_active)).isChecked());
        // The repeat text opens the days dialog alone; confirming it unchanged must leave the
        // reminder off.
        row(main).findViewById(R.id.txt_repeat).performClick();
        AppDriver.idle(100);
        confirm((AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals(0, onlyReminder().active);
        // Switching back on schedules the three day alarms again.
        row(main).findViewById(R.id.sw_active).performClick();
        AppDriver.idle(100);
        assertEquals(1, onlyReminder().active);
        assertEquals(3, reminderAlarms(main).size());

        row(main).findViewById(R.id.img_delete).performClick();
        AppDriver.idle(100);
        // The delete tap only asks; until the dialog is confirmed the reminder is still stored and
        // active.
        AlertDialog sure = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, onlyReminder().active);
        // Confirming removes the reminder from the database, the list and the alarm queue.
        confirm(sure);
        assertTrue(WorkoutDatabase.getInstance(context).getReminders().isEmpty());
        assertEquals(0, reminderAlarms(main).size());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rc_reminder)).getAdapter().getItemCount());
    }

    @Test
    public void aOneTimeReminderFiresOpensTheAppAndTurnsItselfOff() {
        Activity main = openReminders();
        // The example text starts the same time-then-days flow as the add button.
        AppDriver.click(main, R.id.txt_reminder_example);
        pickTime(20, 0);
        AlertDialog days = (AlertDialog) ShadowDialog.getLatestDialog();
        // Toggling off all seven days gives mask 0, which makes the reminder one-time.
        for (int id : new int[] {R.id.cb1, R.id.cb2, R.id.cb3, R.id.cb4, R.id.cb5, R.id.cb6, R.id.cb7}) days.findViewById(id).performClick();
        confirm(days);
        ReminderItem once = onlyReminder();
        assertEquals(0, once.repeatDays);
        List<ShadowAlarmManager.ScheduledAlarm> alarms = reminderAlarms(main);
        assertEquals(1, alarms.size());
        // A one-time reminder gets a single alarm whose request code is the id times ten with no
        // weekday added.
        assertEquals(once.id * 10, shadowOf(alarms.get(0).operation).getRequestCode());

        // Firing runs AlarmReceiver; the idle lets it post notification 1 and turn the one-time
        // reminder off.
        shadowOf(alarmManager(main)).fireAlarm(alarms.get(0));
        AppDriver.idle(1000);
        Notification shown = shadowOf(notificationManager()).getNotification(1);
        assertNotNull(shown);
        assertEquals(context.getString(R.string.txt_time_to_workout), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(SplashActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(0, onlyReminder().active);
    }

    @Test
    public void theDailyReminderOfTheFirstSetupShowsTheLockScreenCard() {
        // With no IS_FIRST_OPEN flag stored, the launch goes through language, boarding and setup,
        // and finishing the setup leaves a daily reminder alarm.
        Activity setup = firstSetupDone();
        ShadowAlarmManager.ScheduledAlarm daily = reminderAlarms(setup).get(0);
        // The setup's alarm uses request code 100000, repeats every INTERVAL_DAY and triggers in
        // hour 20.
        assertEquals(100000, shadowOf(daily.operation).getRequestCode());
        assertEquals(AlarmManager.INTERVAL_DAY, daily.interval);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(daily.triggerAtTime);
        assertEquals(20, at.get(Calendar.HOUR_OF_DAY));

        shadowOf(alarmManager(setup)).fireAlarm(daily);
        AppDriver.idle(1000);
        // Firing it posts notification 6789 on the "default" channel, whose full-screen intent
        // opens LockScreenActivity.
        Notification card = shadowOf(notificationManager()).getNotification(6789);
        assertEquals("default", card.getChannelId());
        Intent lock = shadowOf(card.fullScreenIntent).getSavedIntent();
        assertEquals(LockScreenActivity.class.getName(), lock.getComponent().getClassName());

        // The card is opened from that saved intent; the 1500 ms idle gives it time to fill
        // txt_time with an hh:mm time.
        Activity shown = AppDriver.open(lock);
        AppDriver.idle(1500);
        assertTrue(((TextView) shown.findViewById(R.id.txt_time)).getText().toString().matches("\\d\\d:\\d\\d"));
        // Start opens the app through SplashActivity and finishes the card.
        AppDriver.click(shown, R.id.btn_start);
        assertEquals(SplashActivity.class.getName(), AppDriver.nextStarted(shown).getComponent().getClassName());
        assertTrue(shown.isFinishing());

        Activity again = AppDriver.open(lock);
        // Calls nextStarted until it returns null, so the assertNull below can only see something
        // started by the close tap.
        while (AppDriver.nextStarted(again) != null) {
            // the screens started before this card
        }
        // Close finishes the card and starts nothing.
        AppDriver.click(again, R.id.imgClose);
        assertTrue(again.isFinishing());
        assertNull(AppDriver.nextStarted(again));
    }

    @Test
    public void afterARebootTheActiveRemindersAreRegisteredAgain() {
        // The reminders go straight into the database, so no alarm exists until the boot receiver
        // runs.
        WorkoutDatabase database = WorkoutDatabase.getInstance(context);
        database.insertReminder(reminder(-1, "06:45", 1, 1 | 64));
        database.insertReminder(reminder(-1, "18:00", 0, 127));
        assertEquals(0, reminderAlarms().size());

        // BootReceiver is called directly with the boot action, as the system would after a
        // restart.
        new BootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppDriver.idle(100);
        List<Integer> codes = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : reminderAlarms()) codes.add(shadowOf(alarm.operation).getRequestCode());
        codes.sort(null);
        // The expected 10 and 16 are id 1 times ten plus bits 0 and 6 of the active reminder's
        // mask 1 | 64; the inactive reminder adds no code though its mask 127 covers every day.
        // Sorting makes the check independent of scheduling order.
        assertEquals(List.of(10, 16), codes);
    }

    @Test
    public void aPushMessageShowsItsNotification() {
        // Built like a Firebase Messaging delivery; the gcm.notification.body extra makes it a
        // notification message, shown as notification 0 that opens SplashActivity.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT");
        push.putExtra("gcm.notification.body", "New workouts are waiting");
        Robolectric.buildService(MyFirebaseService.class, push).create().startCommand(0, 1);
        Notification shown = shadowOf(notificationManager()).getNotification(0);
        assertEquals("New workouts are waiting", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(SplashActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        Intent dataOnly = new Intent("com.google.firebase.MESSAGING_EVENT");
        dataOnly.putExtra("key", "value");
        // Cleared first, so the empty check below can only fail on something the data-only message
        // posted.
        notificationManager().cancelAll();
        Robolectric.buildService(MyFirebaseService.class, dataOnly).create().startCommand(0, 2);
        // A message with only data keys posts nothing.
        assertTrue(shadowOf(notificationManager()).getAllNotifications().isEmpty());
    }

    // ---- rules the alarms rest on ----

    @Test
    public void requestCodesAreIdTimesTenPlusTheWeekDay() {
        // Mask 2 | 32 is bits 1 and 5, so id 7 gives codes 71 and 75, each repeating every seven
        // days.
        AlarmReceiver.scheduleAlarm(context, reminder(7, "09:00", 1, 2 | 32));
        List<Integer> codes = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : reminderAlarms()) {
            codes.add(shadowOf(alarm.operation).getRequestCode());
            assertEquals(AlarmManager.INTERVAL_DAY * 7, alarm.interval);
        }
        codes.sort(null);
        assertEquals(List.of(71, 75), codes);

        // Cancelling with an equal reminder clears both alarms.
        AlarmReceiver.cancelAlarm(context, reminder(7, "09:00", 1, 2 | 32));
        assertEquals(0, reminderAlarms().size());
        // With mask 0 the single alarm takes code 70 and interval 0, so it does not repeat.
        AlarmReceiver.scheduleAlarm(context, reminder(7, "09:00", 1, 0));
        assertEquals(70, shadowOf(reminderAlarms().get(0).operation).getRequestCode());
        assertEquals(0, reminderAlarms().get(0).interval);
    }

    @Test
    public void eachWeekDayFiresNextOnThatDayWithinAWeek() {
        long before = System.currentTimeMillis();
        // Mask 127 sets all seven bits, giving one alarm per weekday with codes 30 to 36.
        AlarmReceiver.scheduleAlarm(context, reminder(3, "06:05", 1, 127));
        List<ShadowAlarmManager.ScheduledAlarm> alarms = reminderAlarms();
        assertEquals(7, alarms.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            // Subtracting id 3 times ten leaves the bit position; Calendar counts Sunday as 1, so
            // bit 0 is Sunday and bit n falls on DAY_OF_WEEK n + 1.
            int day = shadowOf(alarm.operation).getRequestCode() - 30;
            Calendar next = Calendar.getInstance();
            next.setTimeInMillis(alarm.triggerAtTime);
            assertEquals(day + 1, next.get(Calendar.DAY_OF_WEEK));
            assertEquals(6, next.get(Calendar.HOUR_OF_DAY));
            assertEquals(5, next.get(Calendar.MINUTE));
            // Each trigger lies from now, less a second of slack, to under a week ahead: the next
            // 06:05 on that weekday.
            assertTrue(alarm.triggerAtTime >= before - 1000);
            assertTrue(alarm.triggerAtTime < before + AlarmManager.INTERVAL_DAY * 7);
        }
    }

    // ---- steps ----

    private Activity openReminders() {
        // Storing IS_FIRST_OPEN as false skips the first setup, so the splash leads straight to
        // the main screen.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("IS_FIRST_OPEN", false).commit();
        Activity splash = AppDriver.launch();
        // The long idle lets the splash's delayed start run.
        AppDriver.idle(10_000);
        Activity main = AppDriver.follow(splash);
        AppDriver.idle(1000);
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // The drawer item switches the main screen to the reminder list; finding fb_add_reminder
        // confirms it.
        drawer.getMenu().performIdentifierAction(R.id.nav_reminder, 0);
        AppDriver.idle(1000);
        assertNotNull(main.findViewById(R.id.fb_add_reminder));
        return main;
    }

    /** A first open from the app's start, through the setup with its default answers. */
    private static Activity firstSetupDone() {
        Activity splash = AppDriver.launch();
        AppDriver.idle(10_000);
        Activity language = AppDriver.follow(splash);
        RecyclerView languages = language.findViewById(R.id.rcLanguage);
        // Measuring and laying out the list creates its view holders, without which
        // findViewHolderForAdapterPosition returns null.
        languages.measure(0, 0);
        languages.layout(0, 0, 1000, 4000);
        languages.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppDriver.click(language, R.id.imgDone);
        Activity boarding = AppDriver.follow(language);
        // Five Next taps page through the boarding and four more through the setup, which then
        // finishes with its default answers.
        for (int page = 0; page < 5; page++) AppDriver.click(boarding, R.id.tvNext);
        Activity setup = AppDriver.follow(boarding);
        for (int step = 0; step < 4; step++) AppDriver.click(setup, R.id.btnNext);
        assertTrue(setup.isFinishing());
        return setup;
    }

    private static void pickTime(int hour, int minute) {
        // Takes the latest dialog, so it must be called right after the step that opened the
        // picker.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The idle lets the days dialog that follows the picker appear.
        AppDriver.idle(100);
    }

    private static void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle(500);
    }

    private static View row(Activity main) {
        RecyclerView list = main.findViewById(R.id.rc_reminder);
        // The first child, which is the only reminder these tests keep.
        return list.getChildAt(0);
    }

    /**
     * Fails unless exactly one reminder is stored, so duplicates from an edit or toggle are caught
     * too.
     */
    private ReminderItem onlyReminder() {
        ArrayList<ReminderItem> reminders = WorkoutDatabase.getInstance(context).getReminders();
        assertEquals(1, reminders.size());
        return reminders.get(0);
    }

    /**
     * Builds a reminder in memory; the tests pass it either to the database or straight to
     * AlarmReceiver.
     */
    private static ReminderItem reminder(int id, String time, int active, int days) {
        ReminderItem item = new ReminderItem();
        item.id = id;
        item.time = time;
        item.active = active;
        item.repeatDays = days;
        return item;
    }

    private AlarmManager alarmManager() {
        return alarmManager(context);
    }

    private static AlarmManager alarmManager(Context through) {
        return (AlarmManager) through.getSystemService(Context.ALARM_SERVICE);
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private List<ShadowAlarmManager.ScheduledAlarm> reminderAlarms() {
        return reminderAlarms(context);
    }

    /**
     * The alarms set for AlarmReceiver (WorkManager sets its own) through the given context's
     * AlarmManager: Robolectric keeps one queue per context.
     */
    private static List<ShadowAlarmManager.ScheduledAlarm> reminderAlarms(Context through) {
        List<ShadowAlarmManager.ScheduledAlarm> mine = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager(through)).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            // Keeps only alarms whose intent names AlarmReceiver explicitly; intents without a
            // component are skipped.
            if (intent.getComponent() != null && AlarmReceiver.class.getName().equals(intent.getComponent().getClassName())) mine.add(alarm);
        }
        return mine;
    }
}
