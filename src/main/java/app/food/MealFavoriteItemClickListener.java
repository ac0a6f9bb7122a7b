/*
 * Toggles one favourite meal's entry in the adapter's shared selectedFlags array and keeps the
 * fragment's foods in step. Selecting adds all of the meal's foods to the view model; deselecting
 * asks the fragment to remove them.
 */
package app.food;

import android.view.View;

import com.talnotec.increase.height.heightincrease.activity.ui.food.MealFavoriteFragment;

import com.talnotec.increase.height.heightincrease.model.MealFavorite;

public final class MealFavoriteItemClickListener implements View.OnClickListener {
    public final MealFavoriteFragment.MealFavoriteAdapter holder;
    public final MealFavorite mealItem;
    public final int position;

    public MealFavoriteItemClickListener(MealFavoriteFragment.MealFavoriteAdapter holder, int position, MealFavorite mealItem) {
        this.holder = holder;
        this.position = position;
        this.mealItem = mealItem;
    }

    @Override
    public void onClick(View v) {
        boolean[] checked = this.holder.selectedFlags;
        // position is fixed when the listener is built, so it must remain a valid index into
        // selectedFlags for as long as the listener stays attached.
        if (checked[this.position]) {
            checked[this.position] = false;
            this.holder.fragment.removeCurrentFoods(this.mealItem);
        } else {
            checked[this.position] = true;
            this.holder.fragment.viewModel.addFoods(this.mealItem.foods);
        }
        // Only this row is redrawn, picking up its new flag.
        this.holder.notifyItemChanged(this.position);
    }
}
