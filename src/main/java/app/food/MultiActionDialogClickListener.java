/*
 * Handles a dialog confirmation for one of two cases, chosen by the int given at construction,
 * with target and item cast to match. Case 0 removes a FoodItem from a LogMealActivity and marks
 * the meal changed. Any other value deletes a ReminderItem from a ReminderFragment. The pressed
 * button index is not read.
 */
package app.food;

import android.content.DialogInterface;

import app.data.WorkoutDatabase;
import model.ReminderItem;
import model.FoodItem;
import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;
import com.talnotec.increase.height.heightincrease.fragment.ReminderFragment;
import com.talnotec.increase.height.heightincrease.receiver.AlarmReceiver;

public final class MultiActionDialogClickListener implements DialogInterface.OnClickListener {
    public final int whichClickListener;
    public final Object target;
    public final Object item;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.whichClickListener) {
            case 0: {
                // target and item must be a LogMealActivity and a FoodItem here; other types throw
                // ClassCastException.
                LogMealActivity activity = (LogMealActivity) target;
                FoodItem food = (FoodItem) item;
                activity.hasChanges = true;
                activity.viewModel.removeFood(food);
                return;
            }
            default: {
                // Cancel the reminder's alarm, delete it and refresh the list
                ReminderFragment fragment = (ReminderFragment) target;
                ReminderItem reminder = (ReminderItem) item;
                // The alarm is cancelled before the row is deleted. The adapter is then reloaded
                // from the database, so the list no longer shows the reminder.
                AlarmReceiver.cancelAlarm(fragment.appContext, reminder);
                WorkoutDatabase database = fragment.workoutDatabase;
                int id = reminder.id;
                database.database.delete("reminder", "id = " + id, null);
                fragment.reminderAdapter.setReminders(fragment.workoutDatabase.getReminders());
                return;
            }
        }
    }

    public MultiActionDialogClickListener(int whichClickListener, Object target, Object item) {
        this.whichClickListener = whichClickListener;
        this.target = target;
        this.item = item;
    }
}
