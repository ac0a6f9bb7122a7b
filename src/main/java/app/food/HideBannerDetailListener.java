/*
 * Works like the FoodActivity variant but for FoodDetailActivity: when b is called it sets the
 * activity's mBanner to GONE, reading the field at call time.
 */
package app.food;

import android.view.View;

import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodDetailActivity;

public final class HideBannerDetailListener extends r5.c_2 {
    public final FoodDetailActivity activity;

    public HideBannerDetailListener(FoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(r5.i_2 error) {
        this.activity.mBanner.setVisibility(View.GONE);
    }
}
