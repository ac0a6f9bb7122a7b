/*
 * Shows height tips in a RecyclerView under a banner image. When the intent carries extras, it
 * picks a tip asset by language, decrypts it, parses it as a JSON array and turns each object into
 * a Tip for TipAdapter. A banner ad is shown only when ads are enabled, the preferences allow them
 * and remote config turns banners on. The toolbar's up arrow behaves like back.
 */
package com.talnotec.increase.height.heightincrease.activity;

import preference.PreferenceHelper;

import adapter.TipAdapter;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdsConfig;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;

import java.util.ArrayList;
import java.util.Locale;

import app.data.LocaleHelper;
import app.data.PlanDataLoader;
import app.data.UserPrefs;

import app.listeners.AdHideListenerA;

import model.Tip;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TipActivity extends AppCompatActivity {

    public TipAdapter tipAdapter;
    public UserPrefs prefs;
    public RecyclerView tipRecyclerView;

    /**
     * The base configuration, which holds the locale set in attachBaseContext, is copied into the
     * override, and only the incoming uiMode is kept.
     */
    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /**
     * A stored language longer than two characters is cut to its first two letters, so "pt_BR"
     * becomes "pt". An empty or shorter value uses the device language.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        String lang = PreferenceHelper.getString(newBase, 0, "ST_LANGUAGE", "");
        if (!lang.isEmpty() && lang.length() > 2) {
            lang = lang.substring(0, 2);
        } else lang = Locale.getDefault().getLanguage();

        super.attachBaseContext(LocaleHelper.setLocale(newBase, lang));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        FirebaseAnalytics.getInstance(this).a(new Bundle(), "scr_tip");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.txt_tip_for_height));
        prefs = new UserPrefs(this);
        Bundle extras = getIntent().getExtras();
        // This second call replaces the title set above with the same text in upper case.
        setTitle(getString(R.string.txt_tip_for_height).toUpperCase());
        ImageView bannerImage = findViewById(R.id.img_banner);
        Glide.with(getApplicationContext()).load(Uri.parse("file:///android_asset/demo/tip_banner.jpg")).into(bannerImage);
        // The contents of the extras are not read; only their presence decides whether the tip
        // list is built.
        if (extras != null) {
            PlanDataLoader repository = ((FitnessApplication) getApplicationContext()).repository;
            ArrayList tipList = new ArrayList<>();
            try {
                String language = repository.preferences.getLanguage();
                String tipPath;
                // For example, a stored "vi_VN" selects "food/tip_vi.json". A value of two
                // characters or fewer uses the lower-cased device language instead.
                if (language.length() > 2) {
                    tipPath = "food/tip_" + language.substring(0, 2) + ".json";
                } else {
                    tipPath = "food/tip_" + Locale.getDefault().getLanguage().toLowerCase() + ".json";
                }
                // Fall back to the English tips when no file exists for the language.
                String rawJson = repository.readAsset(!repository.assetExists(tipPath) ? "food/tip_en.json" : tipPath);
                // The asset text is decrypted before parsing, so a plain JSON file placed there
                // would not parse as expected.
                String json = repository.decryptor.decrypt(rawJson);
                JSONArray array = new JSONArray(json);
                // Each object must have "mtitle", "id" and "mcontent". A missing key throws
                // JSONException and stops the loop.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    Tip tip = new Tip();
                    tip.title = jsonObject.getString("mtitle");
                    tip.id = jsonObject.getInt("id");
                    tip.content = jsonObject.getString("mcontent");
                    tipList.add(tip);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            tipAdapter = new TipAdapter(tipList);
            // Orientation 1 is RecyclerView's vertical orientation, and items are not laid out in
            // reverse.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
            tipRecyclerView = findViewById(R.id.rc_tip);
            tipRecyclerView.setLayoutManager(layoutManager);
            tipRecyclerView.setAdapter(tipAdapter);
            tipRecyclerView.setNestedScrollingEnabled(false);
        }
        AdView adView = findViewById(R.id.adView);
        if (!AdsConfig.isEnabled() || !prefs.shouldShowAds() || !prefs.isSplashOk() || !FirebaseRemoteConfig.getInstance().getBoolean("banner")) {
            adView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdHideListenerA(adView));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * The home item is the up arrow enabled in onCreate. It triggers back navigation and returns
     * true to consume the event.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
