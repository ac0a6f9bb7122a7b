/*
 * Shows one exercise handed over by the caller: its name as text and as the screen title, its
 * description, and its video played from the app's raw resources, with an optional banner ad and
 * the navigation bar kept hidden. onCreate binds the views, sets the toolbar with an up arrow,
 * reads the exercise from the extras, logs an analytics event and calls loadExercise.
 * attachBaseContext wraps the context in a locale chosen from the stored language setting.
 * applyOverrideConfiguration then copies that context's configuration into any override while
 * keeping the override's own uiMode.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdsConfig;

import app.data.LocaleHelper;
import app.data.UserPrefs;
import app.listeners.AdHideListenerA;
import app.ui.LoopingPlayerListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.customui.CustomVideoView;

import config.RemoteConfig;

import java.util.Locale;

import model.Exercise;

import preference.PreferenceHelper;

public class ExerciseDetailActivity extends AppCompatActivity {

  public static final int DEFAULT_VALUE = 0;

  @BindView(R.id.txt_my_workout_name)
  public TextView mExerciseName;

  @BindView(R.id.txt_exercise_description)
  public TextView mExerciseDescription;

  @BindView(R.id.videoView)
  public CustomVideoView mVideoView;
  /**
   * Stays null when the extras hold no usable exercise; onResume checks it before touching the
   * video.
   */
  public Exercise exercise;
  public UserPrefs userPrefs;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_exercise_detail);
    this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    ButterKnife.bind(this);
    setSupportActionBar(findViewById(R.id.toolbar));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    userPrefs = new UserPrefs(this);

    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      // If the extra is missing, exercise is null and exercise.id throws; the catch prints the
      // error and the screen keeps its empty views.
      try {
        exercise = bundle.getParcelable("ExerciseObject");

        Bundle params = new Bundle();
        params.putInt("ExerciseId", exercise.id);
        params.putString("ExerciseName", exercise.name);
        FirebaseAnalytics.getInstance(this).a(params, "scr_exercise_detail");

        loadExercise();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // Banner Ads
    if (userPrefs.shouldShowAds() && userPrefs.isSplashOk() && RemoteConfig.getInstance().getBoolean("banner")) {
      final AdView mAdView = findViewById(R.id.adView);
      if (!AdsConfig.isEnabled()
          || !userPrefs.shouldShowAds()
          || !userPrefs.isSplashOk()
          || !RemoteConfig.getInstance().getBoolean("banner")) {
        mAdView.setVisibility(View.GONE);
      } else {
        r5.e.a_2 adRequestBuilder = new r5.e.a_2();
        mAdView.a(new r5.e(adRequestBuilder));
        mAdView.setAdListener(new AdHideListenerA(mAdView));
      }
    }
  }

  public final void loadExercise() {
    int videoId =
        getResources()
            .getIdentifier(
                new StringBuilder().append(exercise.video).toString(),
                "raw",
                getPackageName());
    String videoPath =
        ContentResolver.SCHEME_ANDROID_RESOURCE
            + "://"
            + getPackageName()
            + "/"
            + videoId;
    mVideoView.setVideoURI(Uri.parse(videoPath));
    mVideoView.setOnPreparedListener(new LoopingPlayerListener());
    mVideoView.start();
    mExerciseName.setText(exercise.name);
    setTitle(exercise.name);
    mExerciseDescription.setText(exercise.description);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int menuItemId = item.getItemId();
    switch (menuItemId) {
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Reapplies the immersive flags each time the window regains focus, because the navigation bar
    // can reappear after the user interacts with the screen.
    if (hasFocus) {
      this.getWindow().getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
              | View.SYSTEM_UI_FLAG_IMMERSIVE
              | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // When an exercise is present, loadExercise also runs here, so the video URI is set and
    // playback restarts every time the screen resumes, including right after onCreate.
    if (exercise != null) {
      loadExercise();
    }
  }

  /**
   * Replaces the override's content with the base context's configuration, so it carries the
   * locale set in attachBaseContext, but restores the uiMode the override arrived with. A null
   * override is passed through unchanged.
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

  @Override
  public final void attachBaseContext(Context newBase) {
    String language =
        PreferenceHelper.getString(newBase, Context.MODE_PRIVATE, "ST_LANGUAGE", "");
    // Only a stored value longer than two characters is used, cut to its first two: "en_US"
    // becomes "en". An empty value, or one of exactly two characters such as "fr", falls back to
    // the device's default language.
    if (!language.isEmpty() && language.length() > 2) {
      language = language.substring(0, 2);
    } else {
      language = Locale.getDefault().getLanguage();
    }

    Context context = LocaleHelper.setLocale(newBase, language);
    super.attachBaseContext(context);
  }
}
