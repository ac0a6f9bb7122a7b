package app.food;

import androidx.lifecycle.Observer;

import com.talnotec.increase.height.heightincrease.activity.ui.food.MyFoodActivity;

import java.util.List;

/** Fills the saved-meal list of the my-food screen. */
public final class MealFavoriteListObserver implements Observer<List> {
    public final MyFoodActivity.MealFavAdapter adapter;

    public MealFavoriteListObserver(MyFoodActivity.MealFavAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(List items) {
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
    }
}
