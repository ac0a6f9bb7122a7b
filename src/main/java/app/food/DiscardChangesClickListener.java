package app.food;

import android.content.DialogInterface;

import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;

/** "Discard" of the leave-with-changes dialog: leaves without saving. */
public final class DiscardChangesClickListener implements DialogInterface.OnClickListener {
    public final LogMealActivity activity;

    public DiscardChangesClickListener(LogMealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.hasChanges = false;
        activity.onBackPressed();
    }
}
