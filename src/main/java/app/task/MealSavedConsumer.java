/*
 * Runs when the named meal's save succeeds: the name dialog closes and a toast confirms the save.
 */
package app.task;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;

import io.reactivex.functions.Consumer;

/** The meal was saved under its name: closes the name dialog. */
public final class MealSavedConsumer implements Consumer<Long> {
    public final LogMealActivity activity;
    public final AlertDialog dialog;

    public MealSavedConsumer(LogMealActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void accept(Long rowId) {
        // The saved row's id is not read here; only the dialog and the confirmation toast react to
        // the save.
        dialog.dismiss();
        Toast.makeText(activity, activity.getString(com.talnotec.increase.height.heightincrease.R.string.txt_save_custom), Toast.LENGTH_SHORT).show();
    }
}
