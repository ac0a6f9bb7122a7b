/*
 * Ad callback for the food search screen: when the banner fails to load, the activity's banner
 * view is set to GONE so it takes no space.
 */
package app.food;

import android.view.View;

import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodSearchActivity;

public final class FoodSearchBannerAdListener extends r5.c_2 {
    public final FoodSearchActivity activity;

    public FoodSearchBannerAdListener(FoodSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(r5.i_2 loadAdError) {
        activity.mBanner.setVisibility(View.GONE);
    }
}
