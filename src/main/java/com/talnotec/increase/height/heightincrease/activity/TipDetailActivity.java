/*
 * Shows a single tip passed in the launching intent: its title and body fill two text views and
 * the screen title, and a matching image is loaded from the app's assets with rounded corners.
 * attachBaseContext picks the locale from a stored language setting or the device default, and
 * applyOverrideConfiguration carries that locale into the activity's configuration while keeping
 * the requested UI mode. The navigation bar is hidden on creation and hidden again in sticky
 * immersive mode whenever the window regains focus. The AdView is set up and given a listener only
 * when four ad checks all pass; otherwise it is removed from the layout.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.R;

import ads.AdsConfig;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.Locale;

import app.listeners.AdHideListenerB;

import model.Tip;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import preference.PreferenceHelper;

import config.RemoteConfig;

import app.data.LocaleHelper;
import app.data.UserPrefs;

public class TipDetailActivity extends AppCompatActivity {

    /**
     * Bound by the ButterKnife.bind call in onCreate, so these view fields are null until then.
     */
    @BindView(R.id.img_tip)
    public ImageView mTipDemo;
    @BindView(R.id.txt_tip_title)
    public TextView mTipTitle;
    @BindView(R.id.txt_tip_content)
    public TextView mTipContent;

    /**
     * Read from the "TIP_OBJECT" extra; when the extra or the bundle is missing it stays null and
     * the views keep their layout contents.
     */
    public Tip tip;
    public UserPrefs prefs;

    /**
     * Runs before onCreate, so the locale chosen here applies to every resource the activity
     * loads. Only a stored ST_LANGUAGE value longer than two characters is used, cut to its first
     * two letters: "pt_BR" gives "pt". An empty or two-letter value falls back to the device
     * language.
     */
    @Override
    protected void attachBaseContext(Context base) {
        final String language = Locale.getDefault().getLanguage();
        String selectedLanguage = PreferenceHelper.getString(base, 0, "ST_LANGUAGE", "");
        if (!selectedLanguage.isEmpty() && selectedLanguage.length() > 2) {
            String code = selectedLanguage.substring(0, 2);
            super.attachBaseContext(LocaleHelper.setLocale(base, code));
            return;
        }
        super.attachBaseContext(LocaleHelper.setLocale(base, language));
    }

    /**
     * AppCompat may pass its own configuration here, for example to apply night mode. Replacing
     * everything except uiMode with the base context's configuration keeps the locale set in
     * attachBaseContext from being overwritten, while the requested uiMode survives.
     */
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
        setContentView(R.layout.activity_tip_detail);
        // Hides the navigation bar at once; onWindowFocusChanged later widens this to sticky
        // immersive mode.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        ButterKnife.bind(this);

        FirebaseAnalytics.getInstance(this).a(new Bundle(), "scr_tip_detail");

        // Needed by the ad checks at the end of onCreate.
        prefs = new UserPrefs(this);

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            tip = extras.getParcelable("TIP_OBJECT");
            if (tip != null) {
                mTipContent.setText(tip.content);
                mTipTitle.setText(tip.title);
                setTitle(tip.title);

                // Center crop runs first, then the corners are rounded with a 20-pixel radius, so
                // the rounding is cut from the already-cropped image.
                BaseRequestOptions<RequestOptions> o = new RequestOptions();
                o.transform(new CenterCrop(), new RoundedCorners(20));
                // The asset path is built from the tip id: id 7 loads food_image/t7.webp from the
                // assets folder.
                Glide.get(this).getRequestManagerRetriever().get(this)
                        .load(Uri.parse("file:///android_asset/food_image/t" + tip.id + ".webp"))
                        .apply(o).into(mTipDemo);
            }
        }


        // All four checks must pass: the global ads switch, the user's ad preference, the splash
        // flag and the remote "banner" key. Otherwise the view is set to GONE so it takes no
        // space.
        final AdView adView = findViewById(R.id.adView);
        if (AdsConfig.isEnabled() && prefs.shouldShowAds() && prefs.isSplashOk()
                && (RemoteConfig.getInstance().getBoolean("banner"))) {
            final r5.e.a_2 builder = new r5.e.a_2();
            adView.a(new r5.e(builder));
            adView.setAdListener(new AdHideListenerB(adView));
        } else adView.setVisibility(View.GONE);
    }

    /**
     * The system clears HIDE_NAVIGATION on the first touch; re-applying it with the immersive
     * sticky flags each time focus returns hides the bar again, and a swipe then shows it only
     * briefly.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
