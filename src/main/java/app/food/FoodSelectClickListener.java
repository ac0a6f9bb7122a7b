/*
 * Forwards a tap on a search result row to the adapter's presenter as the selected recipe's id.
 */
package app.food;

import android.view.View;

import com.fatsecret.platform.model.CompactRecipe;

public final class FoodSelectClickListener implements View.OnClickListener {
    public final FoodSearchAdapter adapter;
    public final CompactRecipe food;

    @Override
    public final void onClick(View view) {
        // The presenter is read at click time, so a replaced presenter still gets the call.
        this.adapter.presenter.onRecipeSelected(this.food.getId());
    }

    public FoodSelectClickListener(FoodSearchAdapter adapter, CompactRecipe food) {
        this.adapter = adapter;
        this.food = food;
    }
}
