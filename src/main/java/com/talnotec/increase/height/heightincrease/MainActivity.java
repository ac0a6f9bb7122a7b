/*
 * Runs the app's main screen. It is a navigation drawer that swaps the plan list, history,
 * reminder and settings screens into one content area and launches the plan, guide, diet, report
 * and recommendation activities. onCreate builds the drawer, then setupMain loads preferences and
 * plans, shows the plan list, starts a one-time store version check and asks for age and gender on
 * first use; initAds and the billing helper follow. The static listShown and the adCounter
 * together decide when back or the workout item rebuilds the list and when an interstitial is
 * attempted. A selected plan is opened at once, or later from onResume through pendingPlanOpen.
 * The native getKey result for the package name goes to PlanStore and, as "KEY", to the guide,
 * diet and plan activities.
 */
package com.talnotec.increase.height.heightincrease;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.NavigationView;
import android.support.v4.app.i;
import android.support.v4.app.s;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.d;
import android.support.v7.app.e;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.a.a.a.a.c;
import com.talnotec.increase.height.heightincrease.core.DatabaseHelper;
import com.talnotec.increase.height.heightincrease.core.LocaleHelper;
import com.talnotec.increase.height.heightincrease.core.PlanStore;
import com.talnotec.increase.height.heightincrease.core.UserPrefs;
import com.talnotec.increase.height.heightincrease.activity.DietActivity;
import com.talnotec.increase.height.heightincrease.activity.GuideWorkout;
import com.talnotec.increase.height.heightincrease.activity.MyWorkoutActivity;
import com.talnotec.increase.height.heightincrease.activity.NutritionActivity;
import com.talnotec.increase.height.heightincrease.activity.RecommendActivity;
import com.talnotec.increase.height.heightincrease.activity.ReportActivity;
import com.talnotec.increase.height.heightincrease.activity.SplashActivity;
import com.talnotec.increase.height.heightincrease.activity.TipActivity;
import com.talnotec.increase.height.heightincrease.activity.WeekActivity;
import com.talnotec.increase.height.heightincrease.customui.LoadingDialog;
import com.talnotec.increase.height.heightincrease.customui.RateDialog;
import com.talnotec.increase.height.heightincrease.fragment.HistoryFragment;
import com.talnotec.increase.height.heightincrease.fragment.PlanListFragment;
import com.talnotec.increase.height.heightincrease.fragment.ReminderFragment;
import com.talnotec.increase.height.heightincrease.fragment.SettingsFragment;
import com.talnotec.increase.height.heightincrease.model.Plan;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class MainActivity extends e
        implements NavigationView.a,
        c.b,
        PlanListFragment.Listener,
        SettingsFragment.Listener {

    static {
        // getKey is native and lives in native-lib, so the library must be loaded before setupMain
        // first calls getKey.
        System.loadLibrary("native-lib");
    }

    /**
     * Static, so every instance of this activity shares it. It is true while the plan list fills
     * content_main_layout and false after history, reminder or settings replace it; back and the
     * workout item read it to decide whether to rebuild the list.
     */
    public static boolean listShown;
    /**
     * Static and cleared by the first setupMain, so the store check runs at most once per process
     * even when the activity is recreated.
     */
    public static boolean needsVersionCheck = true;
    RestoreTask restoreTask;
    private com.google.android.gms.ads.g interstitialAd;

    /**
     * Fetches a version string off the main thread, then on the main thread shows the update
     * dialog when that version is newer than 4.2.
     */
    private class VersionCheckTask extends AsyncTask<Void, Void, String> {
        private VersionCheckTask() {
        }

        protected String doInBackground(Void... voids) {
            String val = null;
            try {
                // Reads the version shown on the store page
                Element element = Jsoup.a("https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=it").a(30000).b("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6").c("http://www.google.com").a().e(".hAyfc .htlgb").get(7);
                if (element != null)
                    val = element.z();
            } catch (Exception e) {
            }
            // Stays null when the fetch threw or no element was found, and onPostExecute then
            // skips the comparison.
            return val;
        }

        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (!(s == null || s.isEmpty())) {
                // A string with two or more dots loses its last part, e.g. "4.2.1" becomes "4.2"
                // and then compares equal, so no dialog; "4.3" has one dot and is kept.
                if (countChar(s, '.') >= 2) {
                    int lastPoint = s.lastIndexOf('.');
                    s = s.substring(0, lastPoint);
                }
                // compareVersion throws NumberFormatException for any non-numeric part, and this
                // catch turns that into no dialog.
                try {
                    // The update dialog appears only when the parsed version is strictly greater
                    // than 4.2, so an equal "4.2" shows nothing.
                    if (MainActivity.this.compareVersion(s, "4.2") > 0) {
                        MainActivity.this.showUpdateDialog();
                    }
                } catch (Exception e) {
                }
            }
            Log.d("HAHA", "Current version 4.2playstore version " + s);
        }
    }

    /**
     * Checks billingHelper for the remove-ads product off the main thread and stores the outcome
     * in userPrefs. It is started from y_ and cancelled in onDestroy.
     */
    private class RestoreTask extends AsyncTask<Void, Void, Void> {
        RestoreTask() {
        }

        protected Void doInBackground(Void... voidArr) {
            // When billingHelper.f() is false, no flag is written and only a log line is produced.
            if (MainActivity.this.billingHelper.f()) {
                // A true result for the product id stores false through setRemoveAds; a false
                // result stores true.
                if (MainActivity.this.billingHelper.a("hazard.remove.ads")) {
                    Log.d("HAHA", "Restored");
                    if (MainActivity.this.userPrefs != null) {
                        MainActivity.this.userPrefs.setRemoveAds(false);
                    }
                } else {
                    if (MainActivity.this.userPrefs != null) {
                        MainActivity.this.userPrefs.setRemoveAds(true);
                    }
                    Log.d("HAHA", "Restored1");
                }
            } else {
                Log.d("HAHA", "Restored22");
            }
            return null;
        }

        protected void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
        }
    }

    /**
     * The value 1 means a plan was chosen while an interstitial was triggered and openSelectedPlan
     * still has to run. onResume consumes it and resets it to 0.
     */
    int pendingPlanOpen;
    /**
     * Counts returns to the plan list from both back and the drawer workout item. An interstitial
     * is attempted only on even counts, so returns 1 and 3 show none while 2 and 4 may show one.
     */
    int adCounter = 0;
    /**
     * Loaded once in setupMain. It is reused for every rebuilt PlanListFragment and for the
     * fallback in openSelectedPlan.
     */
    List<Plan> plans;
    PlanStore planStore;
    UserPrefs userPrefs;
    TextToSpeech tts;
    c billingHelper;
    boolean restarting;
    VersionCheckTask versionCheckTask;
    LoadingDialog loadingDialog;
    Plan selectedPlan;
    /**
     * 0 is the male choice and 1 is female, as written by the radio listener. It stays 0 if the
     * user presses OK without touching the radio group.
     */
    int gender = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        android.support.v7.app.b toggle = new android.support.v7.app.b(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.a(toggle);
        toggle.a();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Drawer item clicks arrive in a(MenuItem) below.
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list keeps each menu icon's own colours.
        navigationView.setItemIconTintList(null);

        // setupMain must run before initAds, because initAds reads userPrefs and setupMain is what
        // loads it.
        setupMain();
        initAds();

        billingHelper = new c(this, "YOUR_PLAY_LICENSE_KEY", this);
        billingHelper.c();
        DatabaseHelper.copyDatabase(this, "my_workout.db");
    }

    private void setupMain() {
        pendingPlanOpen = 0;
        restarting = false;
        userPrefs = UserPrefs.getInstance(this);
        userPrefs.load();
        listShown = true;
        // PlanStore takes the native key for this package, which is why the library load in the
        // static block has to come first.
        planStore = PlanStore.getInstance(this, getKey(this.getPackageName()));
        plans = planStore.getPlans();
        s transaction = this.f().a();
        // plans is cast to ArrayList, so getPlans must return one or this line throws
        // ClassCastException.
        transaction.a(R.id.content_main_layout, PlanListFragment.newInstance((ArrayList) plans)).b();

        // The flag is cleared before the task starts, so a check cancelled in onPause is not
        // retried for the rest of the process.
        if (MainActivity.needsVersionCheck) {
            MainActivity.needsVersionCheck = false;
            // Cancels an earlier task that is still running, so only one check can post a result.
            if (this.versionCheckTask != null && this.versionCheckTask.getStatus() == AsyncTask.Status.RUNNING) {
                this.versionCheckTask.cancel(true);
                this.versionCheckTask = null;
            }
            this.versionCheckTask = new VersionCheckTask();
            this.versionCheckTask.execute(new Void[0]);
        }

        loadingDialog = new LoadingDialog();

        showUserInfoDialog();
    }

    /**
     * Asks for gender and age only while the stored age is 0. Nothing is saved unless OK is
     * pressed, so the dialog comes back on the next setupMain.
     */
    private void showUserInfoDialog() {
        try {
            if (userPrefs.getAge() == 0) {
                d.a builder = new d.a(this);
                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_user_info,
                        null, false);
                final ImageView genderIcon = (ImageView) dialogView.findViewById(R.id.img_gender);
                final NumberPicker picker = (NumberPicker) dialogView.findViewById(R.id.npk_age);
                picker.setSaveFromParentEnabled(false);
                picker.setSaveEnabled(true);
                ((RadioGroup) dialogView.findViewById(R.id.rd_gender)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.rd_female:
                                genderIcon.setImageResource(R.drawable.ic_gender_female);
                                gender = 1;
                                return;
                            case R.id.rd_male:
                                gender = 0;
                                genderIcon.setImageResource(R.drawable.ic_gender_male);
                                return;
                            default:
                                return;
                        }
                    }
                });
                // The age range is 6 to 36 inclusive. Setting the minimum lifts the picker's value
                // to 6, so pressing OK without scrolling stores 6.
                picker.setMinValue(6);
                picker.setMaxValue(36);
                builder.b(dialogView);
                builder.a(getString(R.string.txt_choose_your_info));
                builder.a(getString(R.string.txt_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Reads the gender field that the radio listener writes, so the last
                        // checked button wins.
                        userPrefs.setGender(gender);
                        userPrefs.setAge(picker.getValue());
                    }
                });
                builder.c();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Asks before wiping progress. Cancel does nothing; OK clears the stored progress and then
     * restarts through SplashActivity.
     */
    private void confirmRestart() {
        d.a builder = new d.a(MainActivity.this);
        builder.a(MainActivity.this.getString(R.string.txt_restart_progress));
        builder.b(MainActivity.this.getString(android.R.string.cancel), null);
        builder.a(MainActivity.this.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                MainActivity.this.restarting = true;
                // clearProgress runs before restartApp so the relaunched screens read the cleared
                // data.
                MainActivity.this.userPrefs.clearProgress();
                MainActivity.this.restartApp();
            }
        });
        builder.c();
    }

    /**
     * Called only from VersionCheckTask. OK goes through openMarketPage, which also marks the app
     * as rated.
     */
    private void showUpdateDialog() {
        d.a builder = new d.a(MainActivity.this);
        builder.a("Update New Version!");
        builder.b(MainActivity.this.getString(android.R.string.cancel), null);
        builder.a(MainActivity.this.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                MainActivity.this.openMarketPage();
            }
        });
        builder.c();
    }

    /**
     * Counts exact matches of c. For example, "4.2.1" with '.' gives 2, and an empty string gives
     * 0.
     */
    public int countChar(String s, char c) {
        int count = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == c) {
                count++;
            }
        }
        return count;
    }

    /**
     * Compares dot-separated numeric parts from left to right, with missing parts counted as 0,
     * and returns -1, 0 or 1. For "4.3" against "4.2", the first parts are both 4, then 3 > 2
     * gives 1. For "4.2" against "4.2.0", the absent third part counts as 0, so the result is 0.
     */
    private int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? Integer.parseInt(pa[i].trim()) : 0;
            int y = i < pb.length ? Integer.parseInt(pb[i].trim()) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * nav_setting places SettingsFragment through the platform getFragmentManager, while the other
     * screens go through f(). This removes whatever platform fragment occupies
     * content_main_layout, so settings does not stay over the next screen.
     */
    private void removeSettingsFragment() {
        android.app.Fragment settings = getFragmentManager().findFragmentById(R.id.content_main_layout);
        if (settings != null) {
            getFragmentManager().beginTransaction().remove(settings).commit();
        }
    }

    /**
     * Required by the c.b interface and left empty.
     */
    public void x_() {
    }

    /**
     * A still-running RestoreTask is cancelled and replaced, so at most one restore check runs at
     * a time.
     */
    public void y_() {
        if (this.restoreTask != null && this.restoreTask.getStatus() == AsyncTask.Status.RUNNING) {
            this.restoreTask.cancel(true);
            this.restoreTask = null;
        }
        this.restoreTask = new RestoreTask();
        this.restoreTask.execute(new Void[0]);
    }

    /**
     * Only errorId 1 gives feedback, a "Cancelled" toast; every other code and the Throwable are
     * ignored.
     */
    public void a(int errorId, Throwable e) {
        if (errorId == 1) {
            Toast.makeText(this, "Cancelled", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPlanSelected(Plan selectedPlan) {
        // Opens the plan immediately when ads are off, when no ad object exists or when
        // interstitialAd.a() is false. Otherwise it defers the open through pendingPlanOpen.
        this.selectedPlan = selectedPlan;
        if (!userPrefs.isShowAds() || interstitialAd == null || !interstitialAd.a()) {
            openSelectedPlan();
        } else {
            // Plan is opened in onResume once the ad is closed
            pendingPlanOpen = 1;
            interstitialAd.b();
        }
    }

    @Override
    public void onTestVoice(final String locale) {
        // Each call shuts the previous engine down first, so repeated taps keep only one engine.
        // The new engine applies the locale and speaks only when onInit reports 0
        // (TextToSpeech.SUCCESS), and queue mode 1 is QUEUE_ADD.
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            public void onInit(int status) {
                if (status == 0) {
                    tts.setLanguage(new Locale(locale));
                    tts.speak("This is test voice!", 1, null);
                }
            }
        });
    }

    public void a(String productID, com.a.a.a.a.g details) {
        // Only the remove-ads product id changes state; any other id is ignored.
        if (productID.equals("hazard.remove.ads")) {
            userPrefs.setRemoveAds(false);
        }
    }

    @Override
    public void restartApp() {
        // With the existing task cleared, this activity goes away and the app starts over from
        // SplashActivity.
        Intent i = new Intent(this, SplashActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        i.addFlags(268468224);
        startActivity(i);
    }

    /**
     * History and reminder first remove any settings fragment; settings goes through the platform
     * manager; workout rebuilds the list only when another screen is showing. Every branch ends by
     * closing the drawer and returning true.
     */
    public boolean a(MenuItem item) {
        Intent intent;
        s transaction;
        i fragment;
        switch (item.getItemId()) {
            case R.id.nav_history:
                removeSettingsFragment();
                transaction = this.f().a();
                fragment = new HistoryFragment();
                transaction.a(R.id.content_main_layout, fragment).b();
                // Setting listShown to false lets back and the workout item know that the list
                // must be rebuilt.
                listShown = false;
                break;
            case R.id.nav_reminder:
                removeSettingsFragment();
                transaction = this.f().a();
                fragment = new ReminderFragment();
                transaction.a(R.id.content_main_layout, fragment).b();
                listShown = false;
                break;
            case R.id.nav_setting:
                getFragmentManager().beginTransaction().replace(R.id.content_main_layout, new SettingsFragment()).commit();
                listShown = false;
                break;
            case R.id.nav_workout:
                // When the list is already shown, this item only closes the drawer and leaves
                // adCounter unchanged.
                if (!listShown) {
                    removeSettingsFragment();
                    adCounter++;
                    // Uses the same even-count rule as onBackPressed and shares the same counter
                    // with it.
                    if (interstitialAd != null && interstitialAd.a() && adCounter % 2 == 0) {
                        interstitialAd.b();
                    }
                    listShown = true;
                    this.f().a().a(R.id.content_main_layout, PlanListFragment.newInstance((ArrayList) plans)).b();
                }
                break;
            case R.id.nav_guide_workout:
                intent = new Intent(this, GuideWorkout.class);
                intent.putExtra("KEY", getKey(getPackageName()));
                startActivity(intent);
                break;
            case R.id.nav_diet:
                intent = new Intent(this, DietActivity.class);
                intent.putExtra("KEY", getKey(getPackageName()));
                startActivity(intent);
                break;
            case R.id.nav_share:
                shareApp();
                break;
            case R.id.nav_remove_ads:
                // Uses the same product id as the options menu, RestoreTask and the purchase
                // callback.
                billingHelper.a(this, "hazard.remove.ads");
                break;
            case R.id.nav_rate:
                showRateDialog();
                break;
            case R.id.nav_restart_progress:
                confirmRestart();
                break;
            case R.id.nav_report:
                intent = new Intent(this, ReportActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_recommended:
                intent = new Intent(this, RecommendActivity.class);
                startActivity(intent);
                break;
        }
        // 8388611 is Gravity.START
        ((DrawerLayout) this.findViewById(R.id.drawer_layout)).f(8388611);
        return true;
    }

    /**
     * Applies the language saved under ST_LANGUAGE before any resources load. A stored value
     * longer than two characters is cut to its first two, e.g. "en_US" becomes "en"; an empty
     * value falls back to the device language.
     */
    protected void attachBaseContext(Context newBase) {
        String lang = PreferenceManager.getDefaultSharedPreferences(newBase).getString("ST_LANGUAGE", "");
        if (!lang.isEmpty() && lang.length() > 2) {
            lang = lang.substring(0, 2);
        } else {
            lang = Locale.getDefault().getLanguage();
        }
        super.attachBaseContext(LocaleHelper.setLocale(newBase, lang));
    }

    /**
     * Implemented in native-lib. Every caller here passes the package name.
     */
    public native String getKey(String str);

    /**
     * The ad object is always created, so interstitialAd is non-null after onCreate. The unit id,
     * request and listener are set only when both isShowAds and isShowInterstitial are true.
     */
    void initAds() {
        interstitialAd = new com.google.android.gms.ads.g(this);
        if (userPrefs.isShowAds() && userPrefs.isShowInterstitial()) {
            interstitialAd.a(getString(R.string.ad_interstitial_unit_id));
            interstitialAd.a(new com.google.android.gms.ads.c.a().a());
            interstitialAd.a(new com.google.android.gms.ads.a() {
                public void c() {
                    super.c();
                    // Preload the next ad
                    interstitialAd.a(new com.google.android.gms.ads.c.a().a());
                }
            });
        }
    }

    /**
     * planType 1 goes to WeekActivity with the plan under "PLAN". Otherwise subType 4 opens
     * MyWorkoutActivity, 5 opens NutritionActivity, and any other value opens TipActivity. Only
     * WeekActivity receives the plan, while all four receive KEY.
     */
    void openSelectedPlan() {
        Intent intent = null;
        Bundle bundle = new Bundle();
        if (selectedPlan == null) {
            // Falls back to the entry at index 1, so plans needs at least two entries whenever
            // this runs without a selection.
            selectedPlan = plans.get(1);
        }
        if (selectedPlan.planType == 1) {
            intent = new Intent(this, WeekActivity.class);
            bundle.putParcelable("PLAN", selectedPlan);
        } else if (selectedPlan.subType == 4) {
            intent = new Intent(this, MyWorkoutActivity.class);
        } else if (selectedPlan.subType == 5) {
            intent = new Intent(this, NutritionActivity.class);
        } else {
            intent = new Intent(this, TipActivity.class);
        }
        bundle.putString("KEY", getKey(getPackageName()));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showRateDialog() {
        // Shown under the tag "rate"; onBackPressed uses "Rate".
        new RateDialog().a(this.f(), "rate");
    }

    /**
     * Shares the store link as plain text through a chooser; any failure is only printed.
     */
    public void shareApp() {
        try {
            Intent i = new Intent("android.intent.action.SEND");
            i.setType("text/plain");
            i.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(i, "Share via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled in this order: rebuild the plan list if another screen is showing, else
        // offer rating, else close an open drawer, else default back. For example, with openCount
        // 3, not rated and shouldShowRate true, back shows the rate dialog and leaves the drawer
        // as it is.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (!listShown) {
            removeSettingsFragment();
            listShown = true;
            adCounter++;
            if (interstitialAd != null && interstitialAd.a() && adCounter % 2 == 0) {
                interstitialAd.b();
            }
            f().a().a(R.id.content_main_layout, PlanListFragment.newInstance((ArrayList) plans)).b();
            return;
        }
        if (userPrefs.getOpenCount() >= 2 && !userPrefs.isRated() && userPrefs.shouldShowRate()) {
            userPrefs.setRateDone(false);
            new RateDialog().a(f(), "Rate");
            return;
        }
        // Reached only when the first rating rule failed. With shouldShowRate true and a count of
        // 15, that rule can only have failed on isRated, so this fires at exactly 15 opens for
        // users already marked rated.
        boolean fifteenthOpen = userPrefs.getOpenCount() == 15;
        if (userPrefs.shouldShowRate() && fifteenthOpen) {
            userPrefs.setRateDone(false);
            new RateDialog().a(f(), "Rate");
            return;
        }
        // An open drawer is closed only when neither the list rule nor a rating rule applied.
        if (drawer.g(8388611)) {
            drawer.f(8388611);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Remove-ads consumes the item and returns true. The share item starts its intent with
        // request code 0 and then still falls through to super.
        if (id == R.id.action_remove_ads) {
            billingHelper.a(this, "hazard.remove.ads");
            return true;
        } else if (id == R.id.action_google_plus) {
            startActivityForResult(new com.google.android.gms.c.a.a(this).a("text/plain").a((CharSequence) getString(R.string.app_name)).a(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())).a(), 0);
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onDestroy() {
        // Releases the speech engine and the billing helper and cancels both tasks if they are
        // still running, all before super.onDestroy.
        if (this.tts != null) {
            this.tts.stop();
            this.tts.shutdown();
        }
        if (this.billingHelper != null) {
            this.billingHelper.d();
        }
        if (this.versionCheckTask != null && this.versionCheckTask.getStatus() == AsyncTask.Status.RUNNING) {
            this.versionCheckTask.cancel(true);
            this.versionCheckTask = null;
        }
        if (this.restoreTask != null && this.restoreTask.getStatus() == AsyncTask.Status.RUNNING) {
            this.restoreTask.cancel(true);
            this.restoreTask = null;
        }
        super.onDestroy();
    }

    protected void onPause() {
        super.onPause();
        // The engine is shut down whenever the screen is left; onTestVoice creates a fresh one the
        // next time it is called.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        // A check cancelled here is not restarted, because needsVersionCheck was already cleared
        // in setupMain.
        if (versionCheckTask != null && versionCheckTask.getStatus() == AsyncTask.Status.RUNNING) {
            versionCheckTask.cancel(true);
            versionCheckTask = null;
        }
    }

    protected void onResume() {
        super.onResume();
        // This is the deferred open from onPlanSelected. The flag is reset before opening, so
        // later resumes do not open the plan again.
        if (pendingPlanOpen == 1) {
            pendingPlanOpen = 0;
            openSelectedPlan();
        }
    }

    public void openMarketPage() {
        // The app is marked rated first, so above 40 opens it counts as rated even though nothing
        // opens. At 40 or fewer it tries the market: link and falls back to the web store page
        // when no app handles that link.
        userPrefs.markRated();
        if (userPrefs.getOpenCount() <= 40) {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
            // FLAG_ACTIVITY_NO_HISTORY | FLAG_ACTIVITY_MULTIPLE_TASK | FLAG_ACTIVITY_NEW_DOCUMENT
            goToMarket.addFlags(1207959552);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
    }
}
