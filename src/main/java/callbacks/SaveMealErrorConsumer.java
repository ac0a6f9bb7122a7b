/*
 * Receives the error of a failed meal save and shows its message as a short toast on the meal
 * screen.
 */
package callbacks;

import android.widget.Toast;

import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;

import io.reactivex.functions.Consumer;

/** Tells the user that the meal could not be saved. */
public final class SaveMealErrorConsumer implements Consumer<Throwable> {
    public final LogMealActivity activity;

    public SaveMealErrorConsumer(LogMealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        // The exception's message is shown exactly as it is, with no translation.
        Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
