package app.food;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import app.action.MealDeletedConsumer;
import app.entity.DayMeal2;
import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;

public final class LogMealDialogClickListener implements DialogInterface.OnClickListener {
    public final FoodActivity activity;
    public final DayMeal2 entry;

    public LogMealDialogClickListener(FoodActivity activity, DayMeal2 entry) {
        this.activity = activity;
        this.entry = entry;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the index of the chosen dialog item: 0 opens the meal for editing, 1 deletes
        // it, and any other value does nothing.
        if (which != 0) {
            if (which == 1) {
                // Delete the meal's foods, then the meal itself
                Long id = this.entry.id;
                int mealType = this.entry.mealType;
                yd.a_2 deleteFoods = this.activity.viewModel.repository.dao.deleteMealFoods(mealType, id);
                FoodViewModel viewModel = this.activity.viewModel;
                // Unboxing throws NullPointerException if the entry has no id.
                long longValue = id;
                ae.a_2 deleteMeal = viewModel.repository.dao.deleteMeal(longValue);
                if (deleteMeal == null) {
                    throw new NullPointerException("next is null");
                }
                // Both deletions use the same id and meal type read from this entry, so they
                // always target the same meal.
                ae.b_2 chained = new ae.b_2<>(deleteMeal, deleteFoods);
                rd.c_2 mainThread = rd.a_2.a();
                androidx.activity.result.c_2 completable = new ae.c_2<>(chained, mainThread).c(ee.a_2.a);
                MealDeletedConsumer onDeleted = new MealDeletedConsumer(this.activity, id);
                wd.a_2.c_2 onError = wd.a_2.c;
                completable.a(new xd.b_2<>(onDeleted, onError));
            }
        } else {
            Intent intent = new Intent(this.activity, LogMealActivity.class);
            Bundle bundle = new Bundle();
            // The entry is passed as a string under the key "MEAL"; LogMealActivity must read that
            // same key.
            bundle.putString("MEAL", new wb.h_2().f(this.entry));
            intent.putExtras(bundle);
            this.activity.startActivity(intent);
        }
    }
}
