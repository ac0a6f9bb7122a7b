/*
 * Opens a two-choice add/delete dialog for one meal slot. The dialog is titled with that slot's
 * recipe name, and a LogMealDialogClickListener bound to the same meal answers the choice.
 */
package app.food;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodActivity;

import com.talnotec.increase.height.heightincrease.model.Meal;

public final class FoodOptionsClickListener implements View.OnClickListener {
    public final MealSlotAdapter adapter;
    public final Meal recipe;

    public FoodOptionsClickListener(MealSlotAdapter adapter, Meal recipe) {
        this.adapter = adapter;
        this.recipe = recipe;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's listener must be a FoodActivity, which supplies the dialog context, option
        // strings and titles.
        FoodActivity activity = (FoodActivity) this.adapter.itemListener;
        String[] options = {activity.getString(R.string.txt_add), activity.getString(R.string.txt_delete)};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // recipe.rep indexes the activity's recipes array, so it must lie within that array's
        // bounds.
        String title = activity.recipes[this.recipe.rep];
        builder.setTitle(title);
        LogMealDialogClickListener listener = new LogMealDialogClickListener(activity, this.recipe);
        builder.setItems(options, listener);
        builder.show();
    }
}
