/*
 * Drives editing flows through the food screens: changing and deleting a logged meal, adding a
 * custom food past its input checks, and saving a meal as a favourite, logging it again and
 * editing it. Each flow follows the intents the screens start and hands results back with
 * Robolectric's receiveResult. Dialogs are answered through ShadowDialog. After each flow the
 * database is checked through the DAO, and closeDatabase runs after every test.
 */
package com.talnotec.increase.height.heightincrease.food;

import static com.talnotec.increase.height.heightincrease.food.testutil.FoodTestSupport.TODAY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ui.food.AddFoodActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodDetailActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodSearchActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.food.MealFavoriteFragment;
import com.talnotec.increase.height.heightincrease.activity.ui.food.MyFoodActivity;
import com.talnotec.increase.height.heightincrease.food.testutil.FoodTestSupport;
import com.talnotec.increase.height.heightincrease.model.Meal;
import com.talnotec.increase.height.heightincrease.model.MealFavorite;
import com.talnotec.increase.height.heightincrease.testutil.AppDriver;

import java.util.ArrayList;
import java.util.List;

import app.data.DatabaseHolder;
import model.FoodItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Editing and deleting logged meals, custom foods, and favourites. */
@RunWith(RobolectricTestRunner.class)
public class FoodEditTest {
    @After
    public void close() {
        FoodTestSupport.closeDatabase();
    }

    /**
     * A RecyclerView has no view holders until it is measured and laid out, so the list gets a
     * 1000 by 4000 frame before the holder at the position is fetched.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Saves one breakfast with a banana and an egg, plus a measurement row with their sums: 27 +
     * 0.6 = 27.6, 1.3 + 6.3 = 7.6, 0.4 + 5.3 = 5.7 and 105 + 78 = 183. The food screen is returned
     * only once it shows 183.00/1850.
     */
    static FoodActivity dayWithBreakfast(DatabaseHolder holder) throws Exception {
        FoodItem banana = FoodTestSupport.food(1001, "Banana", 105, 1.3, 0.4, 27);
        FoodItem egg = FoodTestSupport.food(1003, "Boiled Egg", 78, 6.3, 5.3, 0.6);
        FoodTestSupport.saveMeal(holder, new Meal(TODAY, 0, new ArrayList<>(List.of(banana, egg)), "08:00"));
        FoodTestSupport.onDb(() -> {
            holder.dao.insertMeasurement(27.6f, 7.6f, 5.7f, 183, 0, 0, 0, 0, 0, 0, 0, 0, TODAY);
            return null;
        });
        FoodActivity food = FoodTestSupport.openFoodFromMainScreen();
        FoodTestSupport.waitFor(() -> AppDriver.texts(food).contains("183.00/1850"));
        return food;
    }

    @Test
    public void editALoggedMealRemoveAndReplaceAFoodThenDeleteTheMeal() throws Exception {
        DatabaseHolder holder = FoodTestSupport.holder();
        FoodActivity food = dayWithBreakfast(holder);
        // Tapping a meal row starts LogMealActivity for that meal; follow opens whatever the food
        // screen started.
        row(food.mRecipeList, 0).itemView.performClick();
        LogMealActivity logMeal = (LogMealActivity) AppDriver.follow(food);
        FoodTestSupport.waitFor(() -> logMeal.mealAdapter.getItemCount() == 2);

        // Remove the egg: long press, then confirm (a question that fits a food).
        assertTrue(row(logMeal.mLogMealList, 1).itemView.findViewById(R.id.container).performLongClick());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(((TextView) confirm.findViewById(android.R.id.message)).getText().toString().contains("reminder"));
        // Accepting the confirmation removes the egg, which leaves one row.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FoodTestSupport.waitFor(() -> logMeal.mealAdapter.getItemCount() == 1);

        // Replace the banana by three of them from its detail screen.
        row(logMeal.mLogMealList, 0).itemView.findViewById(R.id.container).performClick();
        Intent detailIntent = AppDriver.nextStarted(logMeal);
        // Opening an already logged food sends OPTION 3, where the fresh picks in FoodDiaryTest
        // send 2.
        assertEquals(3, detailIntent.getIntExtra("OPTION", 0));
        FoodDetailActivity detail = (FoodDetailActivity) AppDriver.open(detailIntent);
        AppDriver.idle(300);
        // At 20 steps a unit, 60 is three bananas: 3 × 105 = 315 Cal.
        detail.mServingBar.setProgress(60);
        AppDriver.click(detail, R.id.txt_save);
        // Robolectric does not deliver activity results by itself, so the detail screen's result
        // intent is passed back to logMeal here.
        shadowOf(logMeal).receiveResult(detailIntent, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        FoodTestSupport.waitFor(() -> "315 Cal".equals(logMeal.mLogCalories.getText().toString()));

        // Done writes the edited meal, and the day view moves from 183 to 315.
        AppDriver.click(logMeal, R.id.btn_done);
        FoodTestSupport.waitFor(() -> AppDriver.texts(food).contains("315.00/1850"));
        // blockingGet waits for the query's result inside onDb, so the stored meal can be checked
        // directly.
        List<Meal> meals = FoodTestSupport.onDb(() -> holder.dao.getDayMealById(TODAY).blockingGet());
        assertEquals(1, meals.get(0).foodList.size());
        assertEquals(3f, meals.get(0).foodList.get(0).scale, 0.001f);

        // Delete the whole meal from the day view.
        row(food.mRecipeList, 0).itemView.findViewById(R.id.img_recipe_detail).performClick();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs the row view, so the adapter builds item 1, the choice that
        // deletes the meal.
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
        FoodTestSupport.waitFor(() -> AppDriver.texts(food).contains("0.00/1850"));
        // Deleting the meal removes it from the day and brings the day's stored energy down to 0.
        assertTrue(FoodTestSupport.onDb(() -> holder.dao.getDayMealById(TODAY).blockingGet()).isEmpty());
        assertEquals(0f, FoodTestSupport.value(holder.dao.getProgressDay(TODAY)).getDay_energy(), 0.001f);
    }

    @Test
    public void addACustomFoodWithInputChecksAndFindItUnderMyFoods() throws Exception {
        FoodActivity food = FoodTestSupport.openFoodFromMainScreen();
        shadowOf(food).clickMenuItem(R.id.action_my_food);
        MyFoodActivity myFood = (MyFoodActivity) AppDriver.follow(food);
        AppDriver.click(myFood, R.id.txt_add_food);
        AddFoodActivity add = (AddFoodActivity) AppDriver.follow(myFood);

        // The first save with nothing filled in flags the name. Once the name is set, the next
        // save flags the calories.
        AppDriver.click(add, R.id.txt_save);
        assertNotNull(add.mFoodName.getError());
        add.mFoodName.setText("Protein Bar");
        AppDriver.click(add, R.id.txt_save);
        assertNotNull(add.edtCalories.getError());
        // More digits than the field takes are refused.
        add.edtCalories.setText("12345.67");
        assertEquals("", add.edtCalories.getText().toString());
        // So is a lone point, which is no number.
        add.edtCalories.setText(".");
        assertEquals("", add.edtCalories.getText().toString());
        add.edtCalories.setText("250");
        // With the nutrient box ticked, the protein value of 20 is stored on the saved serving, as
        // checked below.
        add.mCheckboxNutrient.setChecked(true);
        ((EditText) add.findViewById(R.id.edt_protein)).setText("20");
        AppDriver.click(add, R.id.txt_save);
        // A save that passes the checks finishes the screen.
        assertTrue(add.isFinishing());

        DatabaseHolder holder = FoodTestSupport.holder();
        // The custom food shows up only after a wait, so the test polls getMyFoods until it is not
        // empty.
        FoodTestSupport.waitFor(() -> !FoodTestSupport.value(holder.dao.getMyFoods()).isEmpty());
        FoodItem saved = FoodTestSupport.value(holder.dao.getMyFoods()).get(0);
        assertEquals("Protein Bar", saved.getName());
        assertEquals(20, saved.servings.get(0).protein.intValue());
        FoodTestSupport.waitFor(() -> AppDriver.texts(myFood).contains("Protein Bar"));
        // The row shows the 250 Cal for one serving.
        assertTrue(AppDriver.texts(myFood).toString(), AppDriver.texts(myFood).containsAll(List.of("Protein Bar", "250 Cal / 1 Serving")));
    }

    @Test
    public void favouriteAMealLogItAgainAndEditIt() throws Exception {
        DatabaseHolder holder = FoodTestSupport.holder();
        FoodActivity food = dayWithBreakfast(holder);
        row(food.mRecipeList, 0).itemView.performClick();
        LogMealActivity logMeal = (LogMealActivity) AppDriver.follow(food);
        FoodTestSupport.waitFor(() -> logMeal.mealAdapter.getItemCount() == 2);
        // Saving as custom asks for a name. Accepting the offered one stores a favourite named
        // Breakfast with both foods.
        AppDriver.click(logMeal, R.id.btn_save_custom);
        AlertDialog nameDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FoodTestSupport.waitFor(() -> !nameDialog.isShowing());
        List<MealFavorite> favorites = FoodTestSupport.value(holder.dao.getMealFavorites());
        assertEquals("Breakfast", favorites.get(0).name);
        assertEquals(2, favorites.get(0).foods.size());

        // Log it again: pick it under my meals in the food picker of another meal.
        Intent dinner = new Intent(AppDriver.context(), LogMealActivity.class);
        // A new, empty meal with index 2 at 18:00 is opened directly, passed as JSON under MEAL.
        dinner.putExtra("MEAL", new Gson().toJson(new Meal(TODAY, 2, new ArrayList<>(), "18:00")));
        LogMealActivity dinnerLog = (LogMealActivity) AppDriver.open(dinner);
        shadowOf(dinnerLog).clickMenuItem(R.id.action_add);
        Intent searchIntent = AppDriver.nextStarted(dinnerLog);
        FoodSearchActivity search = (FoodSearchActivity) AppDriver.open(searchIntent);
        // Tab 1 holds the saved meals, and pages[1] is its fragment.
        search.tabs.getTabAt(1).select();
        MealFavoriteFragment mine = (MealFavoriteFragment) search.pages[1];
        FoodTestSupport.waitFor(() -> mine.favAdapter.getItemCount() == 1);
        // Tapping the favourite puts both of its foods into the search screen's picked list.
        row(mine.mMealFavList, 0).itemView.performClick();
        assertEquals(2, search.viewModel.foodItems.getValue().size());
        shadowOf(search).clickMenuItem(R.id.action_add);
        // The search result is passed back here, because Robolectric does not deliver it.
        shadowOf(dinnerLog).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        AppDriver.click(dinnerLog, R.id.btn_done);
        // Breakfast's 183 plus the same 183 logged again from the favourite gives 366.
        FoodTestSupport.waitFor(() -> AppDriver.texts(food).contains("366.00/1850"));
        assertTrue(AppDriver.texts(food).contains("366.00/1850"));

        // Edit the saved meal from my food: remove a food, leave, and save the changes.
        shadowOf(food).clickMenuItem(R.id.action_my_food);
        MyFoodActivity myFood = (MyFoodActivity) AppDriver.follow(food);
        FoodTestSupport.waitFor(() -> myFood.mMealFavList.getAdapter().getItemCount() == 1);
        row(myFood.mMealFavList, 0).itemView.findViewById(R.id.container).performClick();
        LogMealActivity edit = (LogMealActivity) AppDriver.follow(myFood);
        FoodTestSupport.waitFor(() -> edit.mealAdapter.getItemCount() == 2);
        // A long press on row 1 and accepting the confirmation removes the second food from the
        // favourite being edited.
        row(edit.mLogMealList, 1).itemView.findViewById(R.id.container).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FoodTestSupport.waitFor(() -> edit.mealAdapter.getItemCount() == 1);
        // Leaving with a change asks whether to save. Accepting writes the favourite with one food
        // and finishes the screen.
        edit.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The favourite is rewritten asynchronously, so the test waits until it holds one food.
        FoodTestSupport.waitFor(() -> FoodTestSupport.value(holder.dao.getMealFavorites()).get(0).foods.size() == 1);
        assertEquals(1, FoodTestSupport.value(holder.dao.getMealFavorites()).get(0).foods.size());
        assertTrue(edit.isFinishing());
    }
}
