/*
 * Ignores the accepted value, logs, and asks the fragment's foodLoader to load the food with
 * fatSecretId into the fragment's loadTarget.
 */
package app.food;

import android.util.Log;

import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodSearchFragment;

public final class FoodSearchFailureHandler implements io.reactivex.functions.Consumer {
    public final FoodSearchFragment fragment;
    public final long fatSecretId;

    public FoodSearchFailureHandler(FoodSearchFragment fragment, long fatSecretId) {
        this.fragment = fragment;
        this.fatSecretId = fatSecretId;
    }

    @Override
    public void accept(Object value) {
        Log.d("HAHA", " get Food fail");
        // Only the id stored at construction decides what is requested again; the incoming value
        // is never read.
        fragment.foodLoader.getFood(fragment.loadTarget, fatSecretId);
    }
}
