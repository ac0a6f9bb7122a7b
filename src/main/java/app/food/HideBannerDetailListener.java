package app.food;

import android.view.View;

import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodDetailActivity;

/**
 * Used for the detail screen: on error the banner goes GONE and stops taking layout space.
 */
public final class HideBannerDetailListener extends com.google.android.gms.ads.AdListener {
    public final FoodDetailActivity activity;

    public HideBannerDetailListener(FoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        this.activity.mBanner.setVisibility(View.GONE);
    }
}
