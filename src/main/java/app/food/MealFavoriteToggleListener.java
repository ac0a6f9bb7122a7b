/*
 * Flips one favourite meal's selection flag on tap. Selecting pushes all of that meal's foods into
 * the fragment's view model; deselecting hands the meal to the fragment for removal.
 */
package app.food;

import android.view.View;

import com.talnotec.increase.height.heightincrease.activity.ui.food.MealFavoriteFragment;

import com.talnotec.increase.height.heightincrease.model.MealFavorite;

public final class MealFavoriteToggleListener implements View.OnClickListener {
    public final MealFavoriteFragment.MealFavoriteAdapter holder;
    public final MealFavorite mealItem;
    public final int position;

    public MealFavoriteToggleListener(MealFavoriteFragment.MealFavoriteAdapter holder, int position, MealFavorite mealItem) {
        this.holder = holder;
        this.position = position;
        this.mealItem = mealItem;
    }

    @Override
    public void onClick(View v) {
        boolean[] checked = this.holder.selectedFlags;
        // The flag, not the view state, decides the branch, so the array and the shown rows must
        // stay aligned by position.
        if (checked[this.position]) {
            checked[this.position] = false;
            this.holder.fragment.removeCurrentFoods(this.mealItem);
        } else {
            checked[this.position] = true;
            this.holder.fragment.viewModel.addFoods(this.mealItem.foods);
        }
        // Notifies just this position so the row rebinds with the updated flag.
        this.holder.notifyItemChanged(this.position);
    }
}
