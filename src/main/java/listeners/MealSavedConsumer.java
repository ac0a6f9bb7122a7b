package listeners;

import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;
import com.talnotec.increase.height.heightincrease.model.Meal;

import java.util.List;

import io.reactivex.functions.Consumer;

/** Once the meal is saved, recomputes the day's totals from all its meals and closes the screen. */
public final class MealSavedConsumer implements Consumer<List<Meal>> {
    public final LogMealActivity activity;

    public MealSavedConsumer(LogMealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(List<Meal> meals) {
        activity.viewModel.updateDailyNutrition(activity.meal.date, meals);
        activity.finish();
    }
}
