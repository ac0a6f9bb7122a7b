/*
 * Acts on the option chosen in a dialog about one logged Meal. Option 0 opens LogMealActivity with
 * the meal as JSON under the key MEAL. Option 1 runs deleteMealFoods, then getDayMealById, in the
 * background and passes the result to MealDeletedConsumer on the main thread. Any other option
 * does nothing.
 */
package app.food;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import com.talnotec.increase.height.heightincrease.model.Meal;
import java.util.List;
import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;

public final class LogMealDialogClickListener implements DialogInterface.OnClickListener {
    public final FoodActivity activity;
    public final Meal entry;

    public LogMealDialogClickListener(FoodActivity activity, Meal entry) {
        this.activity = activity;
        this.entry = entry;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which != 0) {
            if (which == 1) {
                // Delete the meal's foods, then the meal itself
                Long id = this.entry.date;
                // The meal's rep serves as the meal type and its date as the id. entry.date must
                // be non-null because it is unboxed below. For rep 2 and date 5 the calls are
                // deleteMealFoods(2, 5) and getDayMealById(5).
                int mealType = this.entry.rep;
                Completable deleteFoods = this.activity.viewModel.repository.dao.deleteMealFoods(mealType, id);
                NutritionViewModel viewModel = this.activity.viewModel;
                long longValue = id;
                Single<List<Meal>> deleteMeal = viewModel.repository.dao.getDayMealById(longValue);
                if (deleteMeal == null) {
                    throw new NullPointerException("next is null");
                }
                // andThen subscribes to the Single only after the Completable finishes, so a
                // failed delete skips the lookup.
                Single<List<Meal>> chained = deleteFoods.andThen(deleteMeal);
                io.reactivex.Scheduler mainThread = AndroidSchedulers.mainThread();
                // Work is subscribed on the io scheduler, while results arrive on the main thread,
                // where MealDeletedConsumer can touch the activity.
                Single<List<Meal>> completable = chained.observeOn(mainThread).subscribeOn(Schedulers.io());
                MealDeletedConsumer onDeleted = new MealDeletedConsumer(this.activity, id);
                io.reactivex.functions.Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
                completable.subscribe(onDeleted, onError);
            }
        } else {
            Intent intent = new Intent(this.activity, LogMealActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("MEAL", new Gson().toJson(this.entry));
            intent.putExtras(bundle);
            this.activity.startActivity(intent);
        }
    }
}
