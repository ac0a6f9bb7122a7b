/*
 * Runs the first-launch setup wizard, a four-page pager that goNext moves forward and the back key
 * moves backward. currentStep holds the shared page position and survives recreation through the
 * saved instance state. On page 2, goNext checks the weight and height held in the shared
 * SetupViewModel and saves them to UserPrefs before it advances. On the last page, Android 13 and
 * later first ask for the notification permission, and both answers end the same way: the reminder
 * time is saved, the first-open flag is cleared, an analytics event is logged and FitnessActivity
 * opens. Prefs and remote config flags decide whether a banner, a native ad or no ad is shown.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.firstsetup;

import preference.PreferenceHelper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.t_2;

import ads.AdsConfig;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ui.firstsetup.content.GenderSetupFragment;
import com.talnotec.increase.height.heightincrease.activity.ui.firstsetup.content.ReminderFirstSetupFragment;
import com.talnotec.increase.height.heightincrease.activity.ui.firstsetup.content.UserInfoSetupFragment;
import com.talnotec.increase.height.heightincrease.activity.ui.firstsetup.content.UserYearOldFragment;
import com.talnotec.increase.height.heightincrease.activity.ui.main.FitnessActivity;
import com.talnotec.increase.height.heightincrease.customui.CustomViewPager;
import com.talnotec.increase.height.heightincrease.receiver.AlarmReceiver;

import ads.NativeAdObserver;

import analytics.AnalyticsHelper;

import java.util.Locale;

import app.data.LocaleHelper;
import app.data.UserPrefs;

import app.listeners.AdHideListenerA;
import callbacks.NativeSetupCallback;
import viewmodel.SetupViewModel;

import config.RemoteConfig;

import app.ads.AdManager;

public class UserFirstSetupActivity extends AppCompatActivity {
    public static final int ZERO = 0;
    @BindView(R.id.pageIndicator)
    public TabLayout pageIndicator;
    @BindView(R.id.vpUserSetup)
    public CustomViewPager vpUserSetup;
    @BindView(R.id.layoutAdNative)
    public FrameLayout layoutAdNative;
    @BindView(R.id.shimmer_container_native)
    public ShimmerFrameLayout shimmerFrameLayout;
    @BindView(R.id.adView)
    public AdView mBanner;
    @BindView(R.id.tvStepUserSetup)
    public TextView tvStepUserSetup;

    /**
     * Zero-based page index from 0 to 3. The step label shows currentStep + 1 out of
     * adapter.getCount().
     */
    public int currentStep = ZERO;
    public SetupViewModel userData;
    public SetupPagerAdapter adapter;

    public UserPrefs prefs;

    @Override
    public final void attachBaseContext(Context base) {
        // Only a stored value longer than two characters is used, cut to its first two, so "en-US"
        // becomes "en". An empty or two-character value falls back to the device language.
        String lang = PreferenceHelper.getString(base, ZERO, "ST_LANGUAGE", "");
        String lang1 = !lang.isEmpty() && lang.length() > 2 ? lang.substring(ZERO, 2) :
                Locale.getDefault().getLanguage();
        super.attachBaseContext(LocaleHelper.setLocale(base, lang1));
    }

    /**
     * Moves the wizard forward one page, or finishes setup when it is on the last page (index 3).
     */
    @OnClick()
    @SuppressLint("DefaultLocale")
    public void goNext() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AnalyticsHelper.logEvent(mFirebaseAnalytics, "click_next_scr_setup");

        if (currentStep < 3) {
            // Page 2 is the weight and height page, and it must pass validation before the step
            // counter moves.
            if (currentStep == 2) {
                // Pounds are converted to kilograms before the range check. For example, 150 lb ×
                // 0.453592 ≈ 68.04 kg, which is inside 15 to 200 and passes.
                float weight = userData.kg ? userData.weight : userData.weight * 0.453592f;
                float height = userData.getHeight();
                if (weight < 15 || weight > 200) {
                    Toast.makeText(this, getString(R.string.txt_enter_weight_valid) + weight, Toast.LENGTH_SHORT).show();
                    return;
                } else if (height < 80 || height > 250) {
                    Toast.makeText(this, getString(R.string.txt_enter_height_valid) + " " + height, Toast.LENGTH_SHORT).show();
                    return;
                }

                prefs.setKg(userData.kg);
                prefs.setCurrentHeight(userData.getHeight());
                // Entered weight converted from pounds when the unit is not kg
                float weightKg = userData.weight;
                if (!userData.kg) {
                    weightKg *= 0.453592f;
                }
                float storedWeight = weightKg;
                prefs.editor.putFloat("CURRENT_WEIGHT", storedWeight);
                prefs.editor.commit();
            }
            // The increment happens only after validation, so an early return leaves the user on
            // the same page.
            currentStep++;
            // A native ad is requested again on each forward step, but only if the ad prefs and
            // the native_setup flag allow it.
            if (prefs.shouldShowAds() && prefs.isSplashOk()) {
                if (RemoteConfig.getInstance().getBoolean("native_setup"))
                    AdManager.getInstance().loadNativeAd(this,
                            "ca-app-pub-0000000000000000/0000000001",
                            "ca-app-pub-0000000000000000/0000000002",
                            "ca-app-pub-0000000000000000/0000000003",
                            new NativeSetupCallback(this));
            }
            // For example, moving from page 1 to page 2 shows "Step 3/4".
            tvStepUserSetup.setText(getString(R.string.txt_step) + " " + (currentStep + 1) + "/" + adapter.getCount());
            vpUserSetup.setCurrentItem(currentStep);
        } else {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices finish
            // right away. Request code 101 is matched in onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                int permissionNoti = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);

                if (permissionNoti != PackageManager.PERMISSION_GRANTED) {
                    androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);

                } else {
                    finishSetup();
                }
            } else {
                finishSetup();
            }
        }
    }

    /**
     * Saves the reminder time, schedules the lockscreen widget, clears the first-open flags, logs
     * the profile and opens the main screen. It runs after the permission is granted or when no
     * permission is needed.
     */
    public final void finishSetup() {
        AlarmReceiver.createDefaultChannel(UserFirstSetupActivity.this);
        // Formats the time as zero-padded HH:mm, so hour 7 and minute 5 give "07:05".
        String time = String.format("%02d:%02d", userData.hour, userData.minute);
        prefs.editor.putString("TIME_REMIND_DAILY", time);
        prefs.editor.commit();
        AlarmReceiver.scheduleLockscreenWidget(this, time);
        prefs.editor.putBoolean("FIRST_REMIND", false);
        prefs.editor.commit();
        prefs.editor.putBoolean("IS_FIRST_OPEN", false);
        prefs.editor.commit();
        //Send data user setup
        Bundle bundle = new Bundle();
        bundle.putString("Gender", prefs.getUserGender() == 1 ? "Female" : "Male");
        // USER_AGE is stored as a string and parsed here. A value that is not numeric throws
        // NumberFormatException, and a missing value gives 0.
        bundle.putInt("YearOld", Integer.valueOf(prefs.prefs.getString("USER_AGE", "0")));
        bundle.putFloat("Weight", prefs.getWeight());
        // If no height has been saved, 175.0 is reported.
        bundle.putFloat("Height", prefs.prefs.getFloat("CURRENT_HEIGHT", 175.0f));
        FirebaseAnalytics.getInstance(this).a(bundle, "scr_setup_finish");
        startActivity(new Intent(this, FitnessActivity.class));
        // Finishing the activity removes it from the back stack, so the back key cannot return to
        // setup.
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Back steps one page toward the start. Only on page 0 does the default behaviour close
        // the activity.
        if (currentStep > ZERO) {
            currentStep--;
            tvStepUserSetup.setText(getString(R.string.txt_step) + " " + (currentStep + 1) + "/" + adapter.getCount());
            vpUserSetup.setCurrentItem(currentStep);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onCreate, so the step survives rotation and process recreation.
        outState.putInt("currentStep", currentStep);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_first_setup);
        UserFirstSetupActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Must run before any @BindView field is used, since those fields are null until binding.
        ButterKnife.bind(this);
        prefs = new UserPrefs(UserFirstSetupActivity.this);
        // Scoped to this activity, so each setup fragment that gets the same ViewModel from the
        // activity sees the same entries, and they survive configuration changes.
        userData = new ViewModelProvider(this)
                .get(SetupViewModel.class);
        adapter = new SetupPagerAdapter(getSupportFragmentManager());
        if (savedInstanceState != null) {
            currentStep = savedInstanceState.getInt("currentStep", ZERO);
        }
        // Uses the restored step so the label matches the page after recreation.
        tvStepUserSetup.setText(getString(R.string.txt_step) + " " + (currentStep + 1) + "/" + adapter.getCount());
        vpUserSetup.setAdapter(adapter);
        pageIndicator.setupWithViewPager(vpUserSetup);
        // A banner is chosen before a native ad when both remote flags are on. Whichever ad is not
        // chosen has its container hidden.
        if (AdsConfig.isEnabled() && prefs.shouldShowAds() && prefs.isSplashOk()) {
            if (RemoteConfig.getInstance().getBoolean("banner_onboard")) {
                mBanner.setVisibility(View.VISIBLE);
                layoutAdNative.setVisibility(View.GONE);
                if (AdsConfig.isEnabled() && prefs.shouldShowAds() && prefs.isSplashOk() && RemoteConfig.getInstance().getBoolean("banner_onboard")) {
                    mBanner.a(new r5.e(new r5.e.a_2()));
                    mBanner.setAdListener(new AdHideListenerA(mBanner));
                } else {
                    mBanner.setVisibility(View.GONE);
                }
            } else if (RemoteConfig.getInstance().getBoolean("native_onboard")) {
                mBanner.setVisibility(View.GONE);
                layoutAdNative.setVisibility(View.VISIBLE);
                int valueOnboard = FitnessApplication.DEFAULT_VALUE;
                ((t_2) ((FitnessApplication) getApplicationContext()).helper.setupAd)
                        .e(UserFirstSetupActivity.this, new NativeAdObserver(3, this));
            } else {
                mBanner.setVisibility(View.GONE);
                layoutAdNative.setVisibility(View.GONE);
            }
        } else {
            layoutAdNative.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The system can clear these flags when focus is lost, so they are set again each time the
        // window regains focus.
        if (hasFocus) UserFirstSetupActivity.this.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the request is cancelled, counts as a denial. This path repeats
        // finishSetup but leaves FIRST_REMIND untouched and adds an empty "Remind" parameter to
        // the event.
        if (requestCode == 101 && (grantResults.length <= 0 || grantResults[ZERO] != PackageManager.PERMISSION_GRANTED)) {
            Log.d("UserFirstSetupActivity", "onRequestPermissionsResult PERMISSION_DENIED");
            AlarmReceiver.createDefaultChannel(UserFirstSetupActivity.this);
            String time = String.format("%02d:%02d", userData.hour, userData.minute);
            prefs.editor.putString("TIME_REMIND_DAILY", time);
            prefs.editor.commit();
            AlarmReceiver.scheduleLockscreenWidget(this, time);
            prefs.editor.putBoolean("IS_FIRST_OPEN", false);
            prefs.editor.commit();
            //Send data user setup
            Bundle bundle = new Bundle();
            bundle.putString("Gender", prefs.getUserGender() == 1 ? "Female" : "Male");
            bundle.putInt("YearOld", Integer.valueOf(prefs.prefs.getString("USER_AGE", "0")));
            bundle.putFloat("Weight", prefs.getWeight());
            bundle.putFloat("Height", prefs.prefs.getFloat("CURRENT_HEIGHT", 175.0f));
            bundle.putString("Remind", "");
            FirebaseAnalytics.getInstance(this).a(bundle, "scr_setup_finish");
            startActivity(new Intent(this, FitnessActivity.class));
            finish();
        } else if (requestCode == 101 && grantResults[ZERO] == PackageManager.PERMISSION_GRANTED) {
            Log.d("UserFirstSetupActivity", "onRequestPermissionsResult PERMISSION_GRANTED");
            finishSetup();
        }
    }

    /**
     * Supplies the four setup pages in order to the pager.
     */
    public final class SetupPagerAdapter extends FragmentPagerAdapter {

        public SetupPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final Fragment getItem(int i) {
            // Any index of 3 or above gives the reminder page.
            switch (i) {
                case 0:
                    return new GenderSetupFragment();
                case 1:
                    return new UserYearOldFragment();
                case 2:
                    return new UserInfoSetupFragment();
                default:
                    return new ReminderFirstSetupFragment();
            }
        }

        @Override
        public final int getCount() {
            // Four pages, so the last index is 3, which is the bound goNext checks.
            return 4;
        }
    }
}
