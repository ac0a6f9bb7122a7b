/*
 * Handles a confirmation dialog's button for one of two screens, chosen by the int given at
 * construction; the pressed button index is not read. Value 0 leaves a LogMealActivity, and any
 * other value starts IndexedRunnable task 3 on the HistoryActivity's repository.
 */
package app.food;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import app.data.HistoryRepository;
import app.task.IndexedRunnable;
import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.history.HistoryActivity;
import com.talnotec.increase.height.heightincrease.utils.HistoryDatabase;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final int whichClickListener;
    public final AppCompatActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.whichClickListener) {
            case 0: {
                // Leave the meal screen without keeping the changes
                LogMealActivity logMealActivity = (LogMealActivity) this.activity;
                // The flag is cleared before onBackPressed runs, so anything that reads it during
                // back navigation finds no pending changes.
                logMealActivity.hasChanges = false;
                logMealActivity.onBackPressed();
                return;
            }
            default: {
                // The activity must be a HistoryActivity here; any other type throws
                // ClassCastException.
                HistoryRepository repository = ((HistoryActivity) this.activity).viewModel.repository;
                HistoryDatabase.executor.execute(new IndexedRunnable(3, repository));
                return;
            }
        }
    }

    public ConfirmDialogClickListener(AppCompatActivity activity, int whichClickListener) {
        this.whichClickListener = whichClickListener;
        this.activity = activity;
    }
}
