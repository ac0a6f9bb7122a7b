/*
 * Shows one food item handed over by the caller: its name, description, title and a rounded image
 * loaded from the app's assets, with a banner ad and the navigation bar hidden. onCreate binds the
 * views and reads the item from the extras. Only when the item is present does it log an analytics
 * event, fill the texts and start the Glide image load. A banner is requested only when four
 * checks pass. attachBaseContext and applyOverrideConfiguration apply the stored language in the
 * same way as ExerciseDetailActivity.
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

import ads.AdsConfig;

import app.data.LocaleHelper;
import app.data.UserPrefs;
import app.listeners.AdHideListenerA;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.R;

import config.RemoteConfig;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.Locale;

import model.ExerciseItem;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import preference.PreferenceHelper;

public class FoodDetailActivity extends AppCompatActivity {

  /**
   * Null when the extras are missing or hold no FOOD entry; the screen then keeps the generic
   * title and empty views.
   */
  public ExerciseItem food;
  public UserPrefs userPrefs;

  @BindView(R.id.txt_food_name)
  public TextView mFoodName;

  @BindView(R.id.txt_food_description)
  public TextView mFoodDescription;

  @BindView(R.id.img_food)
  public ImageView mFoodDemo;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_food_detail);
    this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    ButterKnife.bind(this);
    // This generic title is shown until a food item replaces it below, and stays if there is none.
    setTitle(getString(R.string.txt_food_info));

    userPrefs = new UserPrefs(this);

    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      food = bundle.getParcelable("FOOD");
    }
    if (food != null) {
      Bundle params = new Bundle();
      params.putInt("FoodId", food.id);
      params.putString("FoodName", food.name);
      FirebaseAnalytics.getInstance(this).a(params, "scr_nutrition_food_detail");

      mFoodName.setText(food.name);
      mFoodDescription.setText(food.description);
      setTitle(food.name);

      // Center crop runs first and the corners are then rounded with a 20-pixel radius, so the
      // rounding applies to the cropped image.
      BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
      requestOptions.transform(new CenterCrop(), new RoundedCorners(20));

      Glide.get(FoodDetailActivity.this).getRequestManagerRetriever()
          .get(FoodDetailActivity.this)
          .load(Uri.parse("file:///android_asset/food_image/" + food.id + ".webp"))
          .apply(requestOptions)
          .into(mFoodDemo);
    }

    // Banner Ads
    final AdView mAdView = findViewById(R.id.adView);
    // Any one failing check hides the ad view. A request is built only when ads are enabled, the
    // user should see ads, the splash step is ok and remote config allows banners.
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
    if (hasFocus) {
      this.getWindow().getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
              | View.SYSTEM_UI_FLAG_IMMERSIVE
              | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * Keeps the incoming uiMode while taking every other setting, including the locale, from the
   * base context.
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
    // "de_DE" is cut to "de"; a blank value or a two-letter one such as "es" falls back to
    // Locale.getDefault().
    if (!language.isEmpty() && language.length() > 2) {
      language = language.substring(0, 2);
    } else {
      language = Locale.getDefault().getLanguage();
    }

    Context context = LocaleHelper.setLocale(newBase, language);
    super.attachBaseContext(context);
  }
}
