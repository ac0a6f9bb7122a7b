/*
 * Replaces the name dialog's positive-button handler once the dialog is showing, because the
 * dialog's buttons exist only from then on.
 */
package food;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;

import app.food.LogMealSaveClickListener;

/** Once the name dialog shows, its Save button saves the meal under the name typed. */
public final class SaveCustomShowListener implements DialogInterface.OnShowListener {
    public final EditText editText;
    public final AlertDialog dialog;
    public final LogMealActivity activity;

    public SaveCustomShowListener(EditText editText, AlertDialog dialog, LogMealActivity activity) {
        this.editText = editText;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface d) {
        // A listener set directly on the button runs instead of the dialog's own click handling.
        // The dialog therefore no longer closes by itself, and LogMealSaveClickListener decides
        // when to close it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new LogMealSaveClickListener(editText, dialog, activity));
    }
}
