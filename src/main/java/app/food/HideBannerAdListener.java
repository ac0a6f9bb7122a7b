package app.food;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodActivity;

/**
 * Sets the banner to GONE rather than INVISIBLE, so it stops taking layout space.
 */
public final class HideBannerAdListener extends AdListener {
    public final FoodActivity activity;

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.activity.mBanner.setVisibility(View.GONE);
    }

    public HideBannerAdListener(FoodActivity activity) {
        this.activity = activity;
    }
}
