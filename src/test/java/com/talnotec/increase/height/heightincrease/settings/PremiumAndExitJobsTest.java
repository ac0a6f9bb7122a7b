/*
 * Runs the premium, remove-ads and exit jobs from the app's start under Robolectric. mainScreen
 * skips the first setup and lands on FitnessActivity, tapPlan and shows find a plan row by its
 * visible text, and shown picks a fragment by class. The tests check that each purchase path ends
 * unpaid with ads still on, and that quitting from the exit dialog finishes the activity and
 * requests a system exit with status 0.
 */
package com.talnotec.increase.height.heightincrease.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ui.main.FitnessActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.premium.PremiumActivity;
import com.talnotec.increase.height.heightincrease.customui.ExitAppDialog;
import com.talnotec.increase.height.heightincrease.testutil.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.UserPrefs;
import app.ui.UnlockDialogFragment;

/**
 * Premium, remove ads and exit from the app's start. The billing stand-in reports the products but
 * sells nothing, so every purchase attempt ends unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumAndExitJobsTest {

    private static FitnessActivity mainScreen() {
        // Storing IS_FIRST_OPEN as false skips the first setup; the 10 s idle lets the splash's
        // delayed start run.
        PreferenceManager.getDefaultSharedPreferences(AppDriver.context()).edit().putBoolean("IS_FIRST_OPEN", false).commit();
        Activity splash = AppDriver.launch();
        AppDriver.idle(10_000);
        return (FitnessActivity) AppDriver.follow(splash);
    }

    /**
     * Returns the first fragment of the type among the activity's fragments, or null when none is
     * added.
     */
    private static <T extends Fragment> T shown(FitnessActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** Taps the home list's row of the plan with the name, a locked plan of the app's data. */
    private static void tapPlan(FitnessActivity main, String name) {
        RecyclerView list = main.findViewById(R.id.rc_plan);
        list.measure(0, 0);
        // Lays the list out at 1000 by 4000 so its rows are bound; only rows that fit that area
        // are searched.
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, name)) {
                // The click goes to the row's container view rather than the row itself.
                row.findViewById(R.id.container).performClick();
                AppDriver.idle(1000);
                return;
            }
        }
        throw new AssertionError("no plan " + name + " on the home screen");
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given text exactly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void lockedPlanOffersPremiumWhichStaysUnpaid() {
        FitnessActivity main = mainScreen();
        tapPlan(main, "Better Posture 14 Days");
        UnlockDialogFragment unlock = shown(main, UnlockDialogFragment.class);
        assertNotNull("a locked plan shows the unlock dialog", unlock);

        unlock.getView().findViewById(R.id.ln_go_premium).performClick();
        AppDriver.idle(1000);
        // Robolectric records the start without running it, so PremiumActivity is opened from the
        // started intent.
        Intent premiumIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), premiumIntent.getComponent().getClassName());
        PremiumActivity premium = (PremiumActivity) AppDriver.open(premiumIntent);
        AppDriver.idle(1000);
        assertTrue(premium.mLeftTimePrice.getText().length() > 0);
        assertTrue(premium.mMonthlyPrice.getText().length() > 0);
        assertTrue(premium.mYearlyPrice.getText().length() > 0);

        AppDriver.click(premium, R.id.ln_premium_lifetime);
        assertEquals("Billing is unavailable", ShadowToast.getTextOfLatestToast());
        AppDriver.click(premium, R.id.ln_premium_monthly);
        // Boolean.TRUE.equals keeps the check false when the LiveData holds null as well as false.
        assertFalse(Boolean.TRUE.equals(premium.viewModel.isPremium.getValue()));
        assertTrue(new UserPrefs(main).shouldShowAds());
    }

    @Test
    public void removeAdsPurchaseStaysUnpaidSoAdsStay() {
        FitnessActivity main = mainScreen();
        AppDriver.idle(1000);
        // clickMenuItem returns true only when the item was handled; the confirm dialog it shows
        // then tries the purchase.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_remove_ads));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle(1000);
        assertFalse(dialog.isShowing());
        assertEquals("Billing is unavailable", ShadowToast.getTextOfLatestToast());
        assertFalse(Boolean.TRUE.equals(main.billingViewModel.removeAdsPurchased.getValue()));
        assertTrue(new UserPrefs(main).shouldShowAds());
    }

    @Test
    public void backOnTheMainScreenAsksBeforeLeaving() {
        FitnessActivity main = mainScreen();
        main.onBackPressed();
        AppDriver.idle(1000);
        ExitAppDialog exit = shown(main, ExitAppDialog.class);
        assertNotNull("back shows the exit dialog", exit);
        // The exit dialog keeps its native ad area hidden here.
        assertEquals(View.GONE, exit.layoutAdNative.getVisibility());

        exit.getView().findViewById(R.id.btn_no_quit).performClick();
        AppDriver.idle(1000);
        assertFalse(main.isFinishing());

        main.onBackPressed();
        AppDriver.idle(1000);
        exit = shown(main, ExitAppDialog.class);
        // Quitting ends in System.exit; a temporary SecurityManager records the status and throws
        // from checkExit so the test JVM keeps running.
        SecurityManager previous = System.getSecurityManager();
        int[] exitStatus = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            exit.getView().findViewById(R.id.btn_quit).performClick();
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(main.isFinishing());
        // exitStatus starts at -1, so 0 here shows an exit was requested with status 0.
        assertEquals(0, exitStatus[0]);
    }
}
