/*
 * Listener for the add-food screen's banner. It overrides only the load failure, which collapses
 * the banner so an ad that never arrives leaves no blank strip.
 */
package addfood;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.talnotec.increase.height.heightincrease.activity.ui.food.AddFoodActivity;

/** Hides the add-food banner when no ad comes. */
public final class BannerAdListener extends AdListener {
    public final AddFoodActivity activity;

    public BannerAdListener(AddFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // GONE rather than INVISIBLE also frees the space the banner held.
        activity.mBanner.setVisibility(View.GONE);
    }
}
