/*
 * Holds helpers shared by the food tests: opening the food screen from launch, reaching the diary
 * database, building foods, and waiting for background work. Database calls go through onDb on
 * RecipeDatabase.executor, and drainDb waits until that executor's queued work has been taken up.
 * waitFor and value keep Robolectric's main looper running while background threads finish,
 * because LiveData and UI updates only show after the looper has run.
 */
package com.talnotec.increase.height.heightincrease.food.testutil;

import android.app.Activity;
import android.app.Application;

import androidx.preference.PreferenceManager;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodActivity;

import androidx.lifecycle.LiveData;

import com.talnotec.increase.height.heightincrease.model.DayMeal;
import com.talnotec.increase.height.heightincrease.model.Meal;
import com.talnotec.increase.height.heightincrease.platform.model.Serving;
import com.talnotec.increase.height.heightincrease.testutil.AppDriver;
import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.data.DatabaseHolder;
import model.FoodItem;

/** What the food tests share: the diary database, foods to put in it, and waiting for work. */
public final class FoodTestSupport {
    /**
     * Today's epoch-day number is computed by dividing the current time in milliseconds into whole
     * days counted from 1970 in UTC. It is the key the food tests use for meals and day totals.
     */
    public static final long TODAY = TimeUnit.MILLISECONDS.toDays(Calendar.getInstance().getTimeInMillis());

    private FoodTestSupport() {
    }

    /** Starts the app as a returning user and taps the food line of the main screen. */
    public static FoodActivity openFoodFromMainScreen() {
        // Storing IS_FIRST_OPEN as false sends the app down its returning-user path from the
        // splash screen.
        PreferenceManager.getDefaultSharedPreferences(AppDriver.context()).edit().putBoolean("IS_FIRST_OPEN", false).commit();
        Activity splash = AppDriver.launch();
        // The long idle gives the splash screen time to start the next screen before follow opens
        // it.
        AppDriver.idle(10_000);
        Activity main = AppDriver.follow(splash);
        AppDriver.idle(1000);
        AppDriver.click(main, R.id.ln_food);
        return (FoodActivity) AppDriver.follow(main);
    }

    public static DatabaseHolder holder() {
        // Builds a new holder on each call over the app context.
        return new DatabaseHolder((Application) AppDriver.context());
    }

    public static void closeDatabase() {
        // Closing and then nulling the instance makes the next caller of RecipeDatabase build a
        // fresh database. The null check makes a second call do nothing.
        if (RecipeDatabase.INSTANCE != null) {
            RecipeDatabase.INSTANCE.close();
            RecipeDatabase.INSTANCE = null;
        }
    }

    /**
     * Builds a FoodItem with exactly one "1 serving" serving carrying the given calories, protein,
     * fat and carbohydrate, at scale 1. The servings list is a mutable ArrayList so callers can
     * add to it.
     */
    public static FoodItem food(long id, String name, double calories, double protein, double fat, double carbs) {
        Serving serving = new Serving();
        serving.servingDescription = "1 serving";
        serving.measurementDescription = "serving";
        serving.numberOfUnits = BigDecimal.ONE;
        serving.calories = BigDecimal.valueOf(calories);
        serving.protein = BigDecimal.valueOf(protein);
        serving.fat = BigDecimal.valueOf(fat);
        serving.carbohydrate = BigDecimal.valueOf(carbs);
        FoodItem food = new FoodItem();
        food.setId(id);
        food.setName(name);
        food.setBrandName("");
        food.servings = new ArrayList<>(List.of(serving));
        food.scale = 1f;
        return food;
    }

    /** Runs a database call on the database executor and returns its result. */
    public static <T> T onDb(Callable<T> call) throws Exception {
        // Blocks until the call has run on the executor and rethrows its failure, wrapped by
        // Future.get.
        return RecipeDatabase.executor.submit(call).get();
    }

    public static void saveMeal(DatabaseHolder holder, Meal meal) throws Exception {
        // Wraps the meal's date in a single-item list of DayMeal.
        ArrayList<DayMeal> days = new ArrayList<>(List.of(new DayMeal(meal.date)));
        onDb(() -> {
            // Both calls run inside one executor task in this order, and each blocks until its
            // work completes. The meal is therefore saved only after the days call finishes, and
            // onDb returns only after both.
            holder.dao.getCaloriesForDays(days).blockingAwait();
            holder.dao.saveDayMeal(meal).blockingAwait();
            return null;
        });
    }

    /** Waits until all that was queued on the database executor (four threads) has run. */
    public static void drainDb() throws Exception {
        // Four tasks wait on a barrier of four, so none can finish until all four are running at
        // once. With the four-thread executor this needs every thread to be free, after the work
        // queued ahead of them has been taken up. The barrier's await returns an arrival index,
        // hence the Integer futures.
        java.util.concurrent.CyclicBarrier barrier = new java.util.concurrent.CyclicBarrier(4);
        List<java.util.concurrent.Future<Integer>> all = new ArrayList<>();
        for (int i = 0; i < 4; i++) all.add(RecipeDatabase.executor.submit(() -> barrier.await()));
        for (java.util.concurrent.Future<Integer> f : all) f.get();
    }

    /** Lets the main looper and the background threads run until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 200 rounds of about 75 ms each without failing, so callers assert
        // afterwards to catch a condition that never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            AppDriver.idle(50);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of throwing, and the loop keeps going.
                Thread.currentThread().interrupt();
            }
        }
        // A final idle lets UI work posted by the last background step run before the caller
        // asserts.
        AppDriver.idle(100);
    }

    /** The value the LiveData delivers once its query has run. */
    public static <T> T value(LiveData<T> data) {
        // One-element arrays hold the result because the lambda can only write into effectively
        // final variables.
        Object[] box = new Object[1];
        boolean[] seen = new boolean[1];
        // The observer is never removed. If nothing is delivered within waitFor's rounds, the
        // method returns null instead of failing.
        data.observeForever(v -> {
            box[0] = v;
            seen[0] = true;
        });
        waitFor(() -> seen[0]);
        @SuppressWarnings("unchecked") T result = (T) box[0];
        return result;
    }
}
