/*
 * Delete icon of a saved-meal row. Nothing is removed until the dialog's positive button is
 * picked; its callback then hands the synchronous deleteItem call to RecipeDatabase.executor
 * rather than running it in the click.
 */
package app.food;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ui.food.MyFoodActivity;
import com.talnotec.increase.height.heightincrease.model.MealFavorite;
import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

/** Delete icon of a saved meal: asks, then deletes it. */
public final class MyFoodDeleteListener implements View.OnClickListener {
    public final MyFoodActivity.MealFavAdapter adapter;
    public final MealFavorite meal;

    public MyFoodDeleteListener(MyFoodActivity.MealFavAdapter adapter, MealFavorite meal) {
        this.adapter = adapter;
        this.meal = meal;
    }

    @Override
    public void onClick(View view) {
        MyFoodActivity activity = adapter.activity;
        // The dialog is built on the adapter's activity, not the clicked view. Cancel passes a
        // null listener, so it only closes the dialog, and the meal deleted is the one captured
        // for this row.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.txt_delete_confirm)
                .setNegativeButton(activity.getString(R.string.txt_cancel), null)
                .setPositiveButton(activity.getString(R.string.txt_delete), (dialog, which) ->
                        RecipeDatabase.executor.execute(() -> activity.viewModel.repository.dao.deleteItem(meal)))
                .show();
    }
}
