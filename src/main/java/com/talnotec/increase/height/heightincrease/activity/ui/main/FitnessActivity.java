/*
 * Sets up the main screen: a toolbar, a navigation drawer and a navigation host whose four
 * top-level destinations show the drawer toggle instead of an up arrow. It implements the
 * callbacks of the home list, the settings screen and the unlock dialog, so those screens act
 * through it. A locked plan shows the unlock dialog unless the user is premium, and the premium
 * path closes that dialog before opening PremiumActivity. The billing view model's premium and
 * remove-ads results are written into UserPrefs, where the menu and the plan lock read them. Back
 * closes the drawer first, then returns to home, then asks before exiting.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.PreviewActivity;
import com.talnotec.increase.height.heightincrease.activity.WeekActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.home.HomeFragment;
import com.talnotec.increase.height.heightincrease.activity.ui.premium.PremiumActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.settings.SettingFragment;
import com.talnotec.increase.height.heightincrease.customui.DialogPreRating;
import com.talnotec.increase.height.heightincrease.customui.ExitAppDialog;
import com.talnotec.increase.height.heightincrease.model.Plan;

import java.util.Locale;

import app.data.LocaleHelper;
import app.data.UserPrefs;
import app.food.MultiActionClickListener;
import app.premium.PremiumViewModel;
import app.ui.UnlockDialogFragment;
import preference.PreferenceHelper;

/**
 * The main screen: a toolbar, a navigation drawer and the navigation host that starts at the home
 * screen. A plan picked on the home screen opens its week list or its day preview; back on the
 * home screen asks before leaving the app.
 */
public class FitnessActivity extends AppCompatActivity
        implements HomeFragment.OnChallengeSelectListener, SettingFragment.OnSettingInteractionListener,
        UnlockDialogFragment.UnlockListener {
    public DrawerLayout drawerLayout;
    public NavController navController;
    public AppBarConfiguration appBarConfiguration;
    public PremiumViewModel billingViewModel;

    @Override
    protected void attachBaseContext(Context base) {
        String selectedLanguage = PreferenceHelper.getString(base, 0, "ST_LANGUAGE", "");
        // A stored language longer than two characters supplies its first two letters; any other
        // value, empty included, gives the device language. For example "de-DE" gives "de".
        String code = selectedLanguage.length() > 2 ? selectedLanguage.substring(0, 2) : Locale.getDefault().getLanguage();
        super.attachBaseContext(LocaleHelper.setLocale(base, code));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fitness);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = host.getNavController();
        // These four destinations count as top level: on them the toolbar shows the drawer toggle,
        // and elsewhere it shows an up arrow.
        appBarConfiguration = new AppBarConfiguration.Builder(R.id.nav_home, R.id.nav_history, R.id.nav_reminder, R.id.nav_setting)
                .setOpenableLayout(drawerLayout)
                .build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        // Taps on drawer items navigate through the same controller.
        NavigationUI.setupWithNavController(navigationView, navController);

        billingViewModel = new ViewModelProvider(this).get(PremiumViewModel.class);
        // Only a true value is written. A false or null value never clears a stored premium or ads
        // flag.
        billingViewModel.isPremium.observe(this, premium -> {
            if (Boolean.TRUE.equals(premium)) new UserPrefs(this).setPremium(true);
        });
        billingViewModel.removeAdsPurchased.observe(this, removed -> {
            if (Boolean.TRUE.equals(removed)) new UserPrefs(this).setShowAds(false);
        });
    }

    /** The toolbar offers remove-ads while ads show. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Checked each time the menu is built, from the flag that the removeAdsPurchased observer
        // turns off.
        if (new UserPrefs(this).shouldShowAds()) getMenuInflater().inflate(R.menu.menu_remove_ads, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_remove_ads) {
            showRemoveAdsDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Offers the remove-ads purchase; its Buy button starts the store's purchase flow. */
    public void showRemoveAdsDialog() {
        // The positive button starts with a null listener and gets its real one after show(),
        // because getButton returns null before the dialog is shown. A listener set this way
        // replaces the dialog's own handler, so a tap on Buy does not close the dialog by itself;
        // MultiActionClickListener receives the dialog for that.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.txt_remove_ads)
                .setMessage(R.string.txt_remove_ads_message)
                .setPositiveButton(R.string.txt_buy, null)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new MultiActionClickListener(1, this, dialog));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // navigateUp handles up, and the drawer at top level; the superclass runs only when
        // navigation did not handle it.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first; any screen other than home returns to home;
        // only on home does the exit dialog appear.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() != R.id.nav_home) {
            // false keeps home itself on the back stack and pops only the screens above it.
            navController.popBackStack(R.id.nav_home, false);
        } else {
            new ExitAppDialog().show(getSupportFragmentManager(), "ExitAppDialog");
        }
    }

    /** A multi-week plan (type 1) opens its week list; a single workout (type 2) its day preview. */
    @Override
    public void onChallengeSelected(Plan plan) {
        // A plan with lock 1 is blocked for users not flagged premium. The dialog's tag "unlock"
        // is the tag onGoPremium looks up later.
        if (plan.lock == 1 && !new UserPrefs(this).isPremium()) {
            new UnlockDialogFragment().show(getSupportFragmentManager(), "unlock");
            return;
        }
        Intent intent;
        Bundle bundle = new Bundle();
        if (plan.type == 1) {
            intent = new Intent(this, WeekActivity.class);
            bundle.putParcelable("PLAN", plan);
        } else if (plan.type == 2) {
            intent = new Intent(this, PreviewActivity.class);
            bundle.putParcelable("PLAN", plan);
            bundle.putInt("DAY_NUMBER", 0);
        } else {
            // Any other type starts nothing, so intent is always assigned when it reaches
            // putExtras.
            return;
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onBack() {
        // Same return to home as a back press from a non-home screen.
        navController.popBackStack(R.id.nav_home, false);
    }

    /** The new language applies once the screen is made again. */
    @Override
    public void onLanguageChanged() {
        recreate();
    }

    @Override
    public void showRateDialog() {
        new DialogPreRating().show(getSupportFragmentManager(), "DialogPreRating");
    }

    /** A locked plan: premium opens every plan. */
    @Override
    public void onGoPremium() {
        // Found by the tag set in onChallengeSelected; it is null when no such dialog is showing.
        UnlockDialogFragment unlock = (UnlockDialogFragment) getSupportFragmentManager().findFragmentByTag("unlock");
        if (unlock != null) unlock.dismiss();
        startActivity(new Intent(this, PremiumActivity.class));
    }

    @Override
    public void onWatchVideo() {
        // Only shows a short toast; nothing is played.
        Toast.makeText(this, R.string.txt_no_video, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed2() {
    }

    @Override
    public void onCancel() {
    }
}
