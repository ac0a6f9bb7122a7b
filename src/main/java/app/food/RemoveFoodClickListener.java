package app.food;

import android.content.DialogInterface;

import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;

import model.FoodItem;

/** "Delete" of the delete-food dialog: takes the food out of the meal being edited. */
public final class RemoveFoodClickListener implements DialogInterface.OnClickListener {
    public final LogMealActivity activity;
    public final FoodItem food;

    public RemoveFoodClickListener(LogMealActivity activity, FoodItem food) {
        this.activity = activity;
        this.food = food;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.hasChanges = true;
        activity.viewModel.removeFood(food);
    }
}
