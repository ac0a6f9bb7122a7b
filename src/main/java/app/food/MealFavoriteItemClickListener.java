package app.food;

import android.view.View;

import com.talnotec.increase.height.heightincrease.activity.ui.food.MealFavoriteFragment;

import meal.MealFavorite;

public final class MealFavoriteItemClickListener implements View.OnClickListener {
    public final MealFavoriteFragment.FoodSearchAdapter holder;
    public final MealFavorite mealItem;
    public final int position;

    public MealFavoriteItemClickListener(MealFavoriteFragment.FoodSearchAdapter holder, int position, MealFavorite mealItem) {
        this.holder = holder;
        this.position = position;
        this.mealItem = mealItem;
    }

    /**
     * Acts the same as MealFavoriteToggleListener. The flag at position decides whether the
     * favourite's foods are removed or added, and then the flag is flipped.
     */
    @Override
    public void onClick(View v) {
        boolean[] checked = this.holder.checkedStates;
        if (checked[this.position]) {
            checked[this.position] = false;
            this.holder.this$0.removeMealFoods(this.mealItem);
        } else {
            checked[this.position] = true;
            this.holder.this$0.nutritionViewModel.addFoods(this.mealItem.foods);
        }
        this.holder.Y(this.position);
    }
}
