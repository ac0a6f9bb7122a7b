package com.talnotec.increase.height.heightincrease;

import android.app.Activity;
import android.content.Intent;

import com.talnotec.increase.height.heightincrease.testutil.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric: launches the manifest's launcher activity, lets its clock run,
 * follows each activity it starts and prints every screen reached. The stand-in food server is started
 * beside it. Run it with the README's start
 * command; -Dstart.returning=true starts as a user who has finished the first setup.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        if (Boolean.getBoolean("start.returning")) {
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(AppDriver.context())
                    .edit().putBoolean("IS_FIRST_OPEN", false).commit();
        }
        AppDriver.startFoodServer();
        Activity screen = AppDriver.launch();
        for (int step = 0; step < 10; step++) {
            AppDriver.idle(10_000);
            System.out.println("SCREEN " + AppDriver.describe(screen));
            Intent next = AppDriver.nextStarted(screen);
            if (next == null) break;
            screen = AppDriver.open(next);
        }
    }
}
