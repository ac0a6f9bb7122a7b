package app.food;

import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodActivity;
import com.talnotec.increase.height.heightincrease.model.Meal;

import java.util.List;

import io.reactivex.functions.Consumer;

/** After a meal is deleted, recomputes the day's totals from the meals left. */
public final class MealDeletedConsumer implements Consumer<List<Meal>> {
    public final FoodActivity activity;
    public final Long date;

    public MealDeletedConsumer(FoodActivity activity, Long date) {
        this.activity = activity;
        this.date = date;
    }

    @Override
    public void accept(List<Meal> meals) {
        activity.viewModel.updateDailyNutrition(date, meals);
    }
}
