package db;

import android.widget.EditText;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;

import io.reactivex.functions.Consumer;

/** Saving the meal failed, most often because the name is taken: marks the name field. */
public final class SaveMealErrorHandler implements Consumer<Throwable> {
    public final LogMealActivity activity;
    public final EditText inputField;

    public SaveMealErrorHandler(LogMealActivity activity, EditText inputField) {
        this.activity = activity;
        this.inputField = inputField;
    }

    @Override
    public void accept(Throwable throwable) {
        inputField.setError(activity.getString(R.string.txt_error_text_input));
    }
}
