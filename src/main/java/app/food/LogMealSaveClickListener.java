/*
 * Saves the foods being logged as a named favorite meal when the dialog's save button is pressed.
 * An empty name only marks the input with an error and leaves the dialog open. Otherwise a
 * MealFavorite is built from the name, a list of food names, the activity's totalEnergy and the
 * foods, and is inserted in the background. MealSavedConsumer gets the result along with the
 * dialog, and SaveMealErrorHandler gets any failure along with the input field.
 */
package app.food;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.talnotec.increase.height.heightincrease.model.MealFavorite;
import model.FoodItem;
import app.task.MealSavedConsumer;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;
import db.SaveMealErrorHandler;

import java.util.Iterator;
import java.util.List;

public final class LogMealSaveClickListener implements View.OnClickListener {
    public final EditText inputField;
    public final LogMealActivity activity;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        if (inputField.getText().toString().isEmpty()) {
            inputField.setError(activity.getString(R.string.txt_error_text_input));
        } else {
            String name = inputField.getText().toString();
            // Describe the meal by the names of its foods
            StringBuilder builder = new StringBuilder();
            // foodItems must hold a list here; a null value would fail at iterator().
            List<FoodItem> foods = activity.viewModel.foodItems.getValue();
            Iterator<FoodItem> iterator = foods.iterator();
            while (iterator.hasNext()) {
                FoodItem food = iterator.next();
                if (food != null) {
                    // Null foods are skipped, and every name is followed by a comma and a space,
                    // so Rice and Egg give "Rice, Egg, ".
                    builder.append(food.getName() + ", ");
                }
            }
            NutritionViewModel viewModel = activity.viewModel;
            MealFavorite meal = new MealFavorite(name, builder.toString(), activity.totalEnergy, foods);
            io.reactivex.Maybe<Long> insert = viewModel.repository.dao.insertMeal(meal);
            io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            io.reactivex.Maybe<Long> observed = insert.observeOn(mainThread);
            io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // The insert runs on the io scheduler, and its outcome is delivered on the main
            // thread.
            io.reactivex.Maybe<Long> single = observed.subscribeOn(scheduler);
            MealSavedConsumer onSaved = new MealSavedConsumer(activity, dialog);
            SaveMealErrorHandler onError = new SaveMealErrorHandler(activity, inputField);
            single.subscribe(onSaved, onError);
        }
    }

    public LogMealSaveClickListener(EditText inputField, AlertDialog dialog, LogMealActivity activity) {
        this.activity = activity;
        this.inputField = inputField;
        this.dialog = dialog;
    }
}
