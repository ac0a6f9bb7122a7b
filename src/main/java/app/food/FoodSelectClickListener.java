package app.food;

import android.view.View;

import app.model.RecipeData;

/**
 * The whole row container opens the recipe, passing only its id. The check icon has its own
 * listener.
 */
public final class FoodSelectClickListener implements View.OnClickListener {
    public final FoodSearchAdapter adapter;
    public final RecipeData food;

    @Override
    public final void onClick(View view) {
        this.adapter.presenter.openRecipe(this.food.id);
    }

    public FoodSelectClickListener(FoodSearchAdapter adapter, RecipeData food) {
        this.adapter = adapter;
        this.food = food;
    }
}
