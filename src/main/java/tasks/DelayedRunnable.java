/*
 * When run, sets the lock screen's time and date views from one Date, formatted with the
 * activity's own time and date formats.
 */
package tasks;

import com.talnotec.increase.height.heightincrease.activity.ui.locknotify.LockScreenActivity;

import java.util.Date;

/**
 * Fills the lock-screen card's clock and date with the current time.
 */
public final class DelayedRunnable implements Runnable {
    public final LockScreenActivity activity;

    public DelayedRunnable(LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Using one timestamp for both texts keeps the clock and the date from disagreeing around
        // midnight.
        Date now = new Date();
        activity.mTime.setText(activity.timeFormat.format(now));
        activity.mDate.setText(activity.dateFormat.format(now));
    }
}
