package food;

import android.content.DialogInterface;

import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;

/** "Save" of the leave-with-changes dialog: saves the meal. */
public final class SaveChangesClickListener implements DialogInterface.OnClickListener {
    public final LogMealActivity activity;

    public SaveChangesClickListener(LogMealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onSave();
    }
}
