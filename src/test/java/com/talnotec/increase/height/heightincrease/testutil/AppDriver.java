package com.talnotec.increase.height.heightincrease.testutil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebounceReset;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a user would: starts the manifest's launcher activity, lets the clock run,
 * follows the activities the app itself starts, clicks views and reads the texts on screen.
 */
public final class AppDriver {
    private AppDriver() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The launcher activity as the manifest names it, created, started and resumed. */
    /** Starts the stand-in food server beside the app, at the address of the app's food_server_url. */
    public static void startFoodServer() {
        com.fatsecret.platform.server.LocalFoodServer.ensureRunning(context(), context().getString(com.talnotec.increase.height.heightincrease.R.string.food_server_url));
    }

    public static Activity launch() {
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        return open(intent);
    }

    /** Creates, starts and resumes the activity an Intent names, with the Intent as its own. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            DebounceReset.reset();
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper's clock run. */
    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The Intent of the next activity the given one started, or null. */
    public static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens the next activity the given one started; fails when it started none. */
    public static Activity follow(Activity from) {
        Intent next = nextStarted(from);
        if (next == null) throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        return open(next);
    }

    /** Clicks the view with the id and lets the resulting work run. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceName(id));
        DebounceReset.reset();
        view.performClick();
        idle(1000);
    }

    /** The texts of the visible text views, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** One line for a screen: its activity class and its texts. */
    public static String describe(Activity activity) {
        return activity.getClass().getName() + " " + texts(activity);
    }
}
