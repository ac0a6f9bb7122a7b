/*
 * Hides the FoodActivity's mBanner view when b is called. The activity's field is read at call
 * time, not at construction.
 */
package app.food;

import android.view.View;

import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodActivity;

public final class HideBannerAdListener extends r5.c_2 {
    public final FoodActivity activity;

    @Override
    public final void b(r5.i_2 error) {
        this.activity.mBanner.setVisibility(View.GONE);
    }

    public HideBannerAdListener(FoodActivity activity) {
        this.activity = activity;
    }
}
