package app.food;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.entity.MealLog;
import app.model.Food;
import app.model.FoodItem;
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
        // Only fully empty text is rejected, and a name of spaces passes. On rejection the field
        // shows an error and nothing is saved.
        if (inputField.getText().toString().isEmpty()) {
            inputField.setError(activity.getString(R.string.txt_error_text_input));
        } else {
            String name = inputField.getText().toString();
            // Describe the meal by the names of its foods
            StringBuilder builder = new StringBuilder();
            List<FoodItem> foods = activity.viewModel.foods.d();
            Iterator<FoodItem> iterator = foods.iterator();
            // Null entries are skipped, and every name gets a trailing ", ". Two foods give "Rice,
            // Egg, ".
            while (iterator.hasNext()) {
                Food food = iterator.next();
                if (food != null) {
                    builder.append(food.getName() + ", ");
                }
            }
            FoodViewModel viewModel = activity.viewModel;
            // The full foods list is stored with the meal, including any null entries left out of
            // the description.
            MealLog meal = new MealLog(name, builder.toString(), activity.mealType, foods);
            zd.c_2 insert = viewModel.repository.dao.insertMeal(meal);
            rd.c_2 mainThread = rd.a_2.a();
            zd.d_2 observed = new zd.d_2<>(insert, mainThread);
            qd.c_2 scheduler = ee.a_2.a;
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            aa.a_2 single = new zd.e<>(observed, scheduler);
            // Success handling gets the dialog, and failure handling gets the field, so the
            // outcome is settled in those two handlers.
            MealSavedConsumer onSaved = new MealSavedConsumer(activity, dialog);
            SaveMealErrorHandler onError = new SaveMealErrorHandler(activity, inputField);
            single.n(new zd.b_2<>(onSaved, onError));
        }
    }

    public LogMealSaveClickListener(EditText inputField, AlertDialog dialog, LogMealActivity activity) {
        this.activity = activity;
        this.inputField = inputField;
        this.dialog = dialog;
    }
}
