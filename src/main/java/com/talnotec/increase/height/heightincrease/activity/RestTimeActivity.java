/*
 * Shows the rest screen for one day of a Plan. onCreate reads the Plan and day number from the
 * launching intent's extras, and the finish button records that day as done before going back.
 * Stored progress only moves forward, so finishing an earlier day again leaves a higher value
 * alone. A banner ad loads only when ads are enabled, the user prefs allow it and the remote
 * "banner" flag is on; otherwise the ad view is removed from the layout.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdsConfig;

import config.RemoteConfig;

import app.data.UserPrefs;

import app.listeners.AdHideListenerH;

import com.talnotec.increase.height.heightincrease.model.Plan;

import com.google.android.gms.ads.AdView;
import com.talnotec.increase.height.heightincrease.R;

public class RestTimeActivity extends AppCompatActivity implements View.OnClickListener {

    public UserPrefs prefs;
    public Plan plan;
    public int dayNumber;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_finish) {
            // Progress is saved as the next day to do. For example, with dayNumber 3 and stored
            // progress 2 it becomes 4, but with stored progress 5 it stays 5.
            if (dayNumber + 1 > prefs.getPlanProgress(plan.id))
                prefs.setPlanProgress(plan.id, dayNumber + 1);
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rest_time);
        getWindow().getDecorView().setSystemUiVisibility(2);
        setTitle(getString(R.string.txt_rest_time));
        this.prefs = new UserPrefs(this);
        Bundle args = getIntent().getExtras();
        this.plan = (Plan) args.getParcelable("PLAN");
        this.dayNumber = args.getInt("DAY_NUMBER");
        findViewById(R.id.btn_finish).setOnClickListener(this);
        AdView mAdView = findViewById(R.id.adView);
        if (AdsConfig.isEnabled() && this.prefs.shouldShowAds()
                && this.prefs.isSplashOk() &&
                RemoteConfig.getInstance().getBoolean("banner")) {

            r5.e.a_2 builder = new r5.e.a_2();
            mAdView.a(new r5.e(builder));
            mAdView.setAdListener(new AdHideListenerH(mAdView));
        } else {
            mAdView.setVisibility(8);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // 6146 combines the immersive, immersive-sticky and hide-navigation flags. They are
            // reapplied whenever focus returns because the system bars can reappear while the
            // window is unfocused.
            getWindow().getDecorView().setSystemUiVisibility(6146);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }
}
