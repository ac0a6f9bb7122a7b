package app.food;

import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodActivity;

import io.reactivex.functions.Action;

/** Once the chart's days exist, draws every day's calories and keeps the chart up to date. */
public final class HistoryChartCallback implements Action {
    public final FoodActivity activity;
    public final long today;

    public HistoryChartCallback(FoodActivity activity, long today) {
        this.activity = activity;
        this.today = today;
    }

    @Override
    public void run() {
        activity.viewModel.repository.dao.getAllDayMeal().observe(activity, new CalorieChartObserver(activity, today));
    }
}
