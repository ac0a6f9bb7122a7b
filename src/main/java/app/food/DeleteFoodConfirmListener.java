/*
 * Positive button of the delete-food dialog. The synchronous deleteItems call for this one custom
 * food is handed to RecipeDatabase.executor instead of running inside the click.
 */
package app.food;

import android.content.DialogInterface;

import com.talnotec.increase.height.heightincrease.activity.ui.food.MyFoodActivity;
import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import model.FoodItem;

/** "Delete" of the delete-food dialog on the my-food screen: deletes the custom food. */
public final class DeleteFoodConfirmListener implements DialogInterface.OnClickListener {
    public final MyFoodActivity activity;
    public final FoodItem food;

    public DeleteFoodConfirmListener(MyFoodActivity activity, FoodItem food) {
        this.activity = activity;
        this.food = food;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The food removed is the one captured when the dialog was built, not read again at click
        // time.
        RecipeDatabase.executor.execute(() -> activity.viewModel.repository.dao.deleteItems(food));
    }
}
