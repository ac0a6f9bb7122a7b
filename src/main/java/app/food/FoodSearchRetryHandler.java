/*
 * Ignores whatever value it accepts, logs, and requests the food with the stored fatSecretId again
 * through the fragment's foodLoader into its loadTarget.
 */
package app.food;

import android.util.Log;

import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodSearchFragment;

public final class FoodSearchRetryHandler implements io.reactivex.functions.Consumer {
    public final FoodSearchFragment fragment;
    public final long fatSecretId;

    public FoodSearchRetryHandler(FoodSearchFragment fragment, long fatSecretId) {
        this.fragment = fragment;
        this.fatSecretId = fatSecretId;
    }

    @Override
    public void accept(Object value) {
        Log.d("HAHA", " get Food fail");
        // The reload targets the fragment's current loadTarget, read at call time rather than at
        // construction.
        fragment.foodLoader.getFood(fragment.loadTarget, fatSecretId);
    }
}
