package app.food;

import android.view.View;

import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodSearchActivity;

public final class FoodSearchBannerAdListener extends com.google.android.gms.ads.AdListener {
    public final FoodSearchActivity activity;

    public FoodSearchBannerAdListener(FoodSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Any call to b with a load error hides the banner.
     */
    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        activity.mBanner.setVisibility(View.GONE);
    }
}
