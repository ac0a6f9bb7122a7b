/*
 * Opens a confirmation dialog for deleting one FoodItem from the MyFoodActivity list. The deletion
 * happens only in DeleteFoodConfirmListener, when the positive button is pressed.
 */
package app.food;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import model.FoodItem;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ui.food.MyFoodActivity;

public final class DeleteFoodClickListener implements View.OnClickListener {
    public final MyFoodActivity.MyFoodAdapter owner;
    public final FoodItem food;

    public DeleteFoodClickListener(MyFoodActivity.MyFoodAdapter owner, FoodItem food) {
        this.owner = owner;
        this.food = food;
    }

    @Override
    public final void onClick(View view) {
        MyFoodActivity activity = this.owner.activity;
        // Ask for confirmation before the food is deleted
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.txt_delete_confirm);
        // A null listener means Cancel only closes the dialog and leaves the food untouched.
        builder.setNegativeButton(activity.getString(R.string.txt_cancel), null);
        // The food captured at construction is handed on, so the clicked row's food is the one the
        // confirm listener gets.
        builder.setPositiveButton(activity.getString(R.string.txt_delete), new DeleteFoodConfirmListener(activity, this.food));
        builder.show();
    }
}
