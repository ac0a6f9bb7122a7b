/*
 * Toggles a search result between added and removed by calling the adapter's presenter with the
 * recipe id. The choice depends on checkedFlags at the position captured at bind time.
 */
package app.food;

import android.view.View;

import com.fatsecret.platform.model.CompactRecipe;

public final class PortionCheckClickListener implements View.OnClickListener {
    public final FoodSearchAdapter adapter;
    public final int position;
    public final CompactRecipe food;
    public final FoodSearchAdapter.FoodSearchViewHolder holder;

    public PortionCheckClickListener(FoodSearchAdapter adapter, int position, CompactRecipe food, FoodSearchAdapter.FoodSearchViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.food = food;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The flag is not flipped here. Only the add path shows the row's progress bar, which the
        // next bind hides again.
        if (adapter.checkedFlags[position])
            adapter.presenter.onRecipeRemoved(food.getId());
        else {
            holder.progressBar.setVisibility(View.VISIBLE);
            adapter.presenter.onRecipeAdded(food.getId());
        }
    }
}
