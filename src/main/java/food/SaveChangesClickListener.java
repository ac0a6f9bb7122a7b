package food;

import android.content.DialogInterface;

import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;

/** "Save" of the leave-with-changes dialog: saves the meal, or the saved meal being edited (OPTION 3). */
public final class SaveChangesClickListener implements DialogInterface.OnClickListener {
    public final LogMealActivity activity;

    public SaveChangesClickListener(LogMealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.option == 3) {
            activity.saveEditMeal();
        } else {
            activity.onSave();
        }
    }
}
