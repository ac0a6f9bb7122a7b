/*
 * Keeps the detail screen's favourite flag and its star icon in step with the observed favourite
 * value.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodDetailActivity;

/** Shows whether the food on the detail screen is a favourite (kind 3). */
public final class FoodChangeObserver implements Observer<Boolean> {
    public final int kind;
    public final FoodDetailActivity activity;

    public FoodChangeObserver(int kind, FoodDetailActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean favorite) {
        // A null value counts as not favourite, so the flag and the star drawn from it always
        // agree.
        activity.isFavorite = favorite != null && favorite;
        activity.mFavorite.setImageResource(activity.isFavorite ? R.drawable.ic_food_star_on : R.drawable.ic_food_star_off);
    }
}
