/*
 * Drives the food screens end to end under Robolectric, with a food server started before each
 * test and the diary database closed after it. Each test opens the screens the way a user reaches
 * them, types or taps, and then checks the values shown on screen and the rows written to the
 * database. Robolectric does not hand activity results back by itself, so each screen's result
 * intent is passed to the screen that started it with receiveResult. The helpers
 * searchFromBreakfast and openResult are shared with the other food tests that build on the same
 * search path.
 */
package com.talnotec.increase.height.heightincrease.food;

import static com.talnotec.increase.height.heightincrease.food.testutil.FoodTestSupport.TODAY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodDetailActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodSearchActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodSearchFragment;
import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.food.RecipeSearchFragment;
import com.talnotec.increase.height.heightincrease.model.DayMeal;
import com.talnotec.increase.height.heightincrease.model.Meal;
import com.talnotec.increase.height.heightincrease.food.testutil.FoodTestSupport;
import com.talnotec.increase.height.heightincrease.testutil.AppDriver;

import java.util.List;

import app.data.DatabaseHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Logging a meal with the food search, and the recipe search, against the food server. */
@RunWith(RobolectricTestRunner.class)
public class FoodLogTest {
    @Before
    public void startFoodServer() {
        // Runs before every test, so each search below reaches a running food server.
        AppDriver.startFoodServer();
    }

    @After
    public void close() {
        // Closing and clearing the shared database instance makes the next test open a new one
        // rather than reuse this test's data.
        FoodTestSupport.closeDatabase();
    }

    /**
     * Returns the view holder at the given adapter position, or whatever
     * findViewHolderForAdapterPosition gives when no such row has been bound.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A RecyclerView binds no rows until it is measured and laid out. Without these two calls
        // the lookup finds no holder even when the adapter has items.
        list.measure(0, 0);
        // The 1000 by 4000 bounds are tall enough that the first rows used by these tests get laid
        // out.
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void logAMealFromTheDayViewWithTheFoodSearch() throws Exception {
        FoodActivity food = FoodTestSupport.openFoodFromMainScreen();
        AppDriver.idle(500);
        // Row 0 of the day's slot list opens the meal logger for that slot, which starts at the
        // "08:00" the next assertion expects.
        row(food.mRecipeList, 0).itemView.performClick();
        LogMealActivity logMeal = (LogMealActivity) AppDriver.follow(food);
        assertEquals("08:00", logMeal.mTimeLogMeal.getText().toString());

        shadowOf(logMeal).clickMenuItem(R.id.action_add);
        // The search intent is kept because receiveResult later needs the same intent to route the
        // search's result back to the meal logger.
        Intent searchIntent = AppDriver.nextStarted(logMeal);
        FoodSearchActivity search = (FoodSearchActivity) AppDriver.open(searchIntent);
        FoodSearchFragment page = (FoodSearchFragment) search.pages[0];

        // An empty query is not sent: the list stays empty.
        page.searchView.setQuery("", true);
        // With a condition that never holds, waitFor runs all 200 rounds, giving a request that
        // should not be sent time to show up before the list is checked.
        FoodTestSupport.waitFor(() -> false);
        assertEquals(0, page.resultsAdapter.getItemCount());

        page.searchView.setQuery("banana", true);
        FoodTestSupport.waitFor(() -> page.resultsAdapter.getItemCount() > 0);
        assertEquals(1, page.resultsAdapter.getItemCount());
        assertEquals("Banana", ((TextView) row(page.resultList, 0).itemView.findViewById(R.id.txt_food_name)).getText().toString());

        // Ticking a result fetches the food and adds it to the meal being put together.
        row(page.resultList, 0).itemView.findViewById(R.id.img_food_check).performClick();
        // Ticking a result fetches the food in the background, so the test waits until the view
        // model's food list holds it.
        FoodTestSupport.waitFor(() -> search.viewModel.foodItems.getValue().size() == 1);
        assertTrue(page.resultsAdapter.checked[0]);
        shadowOf(search).clickMenuItem(R.id.action_add);
        // Finishing the search only sets its result intent, and it is handed to the meal logger
        // here by hand.
        shadowOf(logMeal).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        FoodTestSupport.waitFor(() -> logMeal.mealAdapter.getItemCount() == 1);
        assertEquals("105 Cal", logMeal.mLogCalories.getText().toString());

        // Open the food, pick its "100 g" serving, take 150 g, keep it.
        row(logMeal.mLogMealList, 0).itemView.findViewById(R.id.container).performClick();
        // The detail is opened from its own intent so the saved amount can be returned to the meal
        // logger with receiveResult.
        Intent detailIntent = AppDriver.nextStarted(logMeal);
        FoodDetailActivity detail = (FoodDetailActivity) AppDriver.open(detailIntent);
        AppDriver.idle(500);
        // Position 1 of the unit spinner is the "100 g" serving named above.
        detail.mSpinnerUnit.setSelection(1);
        AppDriver.idle(500);
        assertEquals(detail.getString(R.string.txt_trans_fat) + " 0 g", detail.mTransFatValue.getText().toString());
        // A bar position of 3000 is the amount the test expects to stand for 150 g. The stored
        // energy becomes 133.5, which the meal logger shows rounded as "134 Cal".
        detail.mServingBar.setProgress(3000);
        AppDriver.click(detail, R.id.txt_save);
        shadowOf(logMeal).receiveResult(detailIntent, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        FoodTestSupport.waitFor(() -> "134 Cal".equals(logMeal.mLogCalories.getText().toString()));
        assertEquals("134 Cal", logMeal.mLogCalories.getText().toString());

        // The meal's time.
        AppDriver.click(logMeal, R.id.txt_time);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 45);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Setting the picker and pressing its positive button is what rewrites the time label,
        // here to "07:45".
        assertEquals("07:45", logMeal.mTimeLogMeal.getText().toString());

        AppDriver.click(logMeal, R.id.btn_done);
        // Done saves the meal and finishes the logger, so the wait ends once the activity is
        // finishing.
        FoodTestSupport.waitFor(logMeal::isFinishing);
        assertTrue(logMeal.isFinishing());

        DatabaseHolder holder = FoodTestSupport.holder();
        // The meal is read back on the database executor for today's epoch day.
        List<Meal> meals = FoodTestSupport.onDb(() -> holder.dao.getDayMealById(TODAY).blockingGet());
        assertEquals(1, meals.size());
        assertEquals("07:45", meals.get(0).time);
        assertEquals("Banana", meals.get(0).foodList.get(0).getName());
        assertEquals(133.5f, meals.get(0).energy, 0.01f);
        // The day totals are derived from the saved meal and can arrive later, so the test waits
        // until the day's energy is above zero before reading them.
        FoodTestSupport.waitFor(() -> FoodTestSupport.value(holder.dao.getProgressDay(TODAY)).getDay_energy() > 0);
        DayMeal day = FoodTestSupport.value(holder.dao.getProgressDay(TODAY));
        assertEquals(133.5f, day.getDay_energy(), 0.01f);
        assertEquals(34.2f, day.getDay_carbon(), 0.01f);

        // The day view follows: calories eaten, and the slot's foods and calories of the serving chosen.
        FoodTestSupport.waitFor(() -> AppDriver.texts(food).contains("133.50/1850"));
        assertTrue(AppDriver.texts(food).toString(), AppDriver.texts(food).containsAll(List.of("Banana, ", "133.50/1850", "134\nCAL")));
    }

    /**
     * Follows the same path as the first test up to a sent query: the breakfast row, then the meal
     * logger's add action, then the food search page. It returns the page once at least one result
     * has arrived.
     */
    static FoodSearchFragment searchFromBreakfast(String query) {
        FoodActivity food = FoodTestSupport.openFoodFromMainScreen();
        AppDriver.idle(500);
        row(food.mRecipeList, 0).itemView.performClick();
        LogMealActivity logMeal = (LogMealActivity) AppDriver.follow(food);
        shadowOf(logMeal).clickMenuItem(R.id.action_add);
        FoodSearchActivity search = (FoodSearchActivity) AppDriver.follow(logMeal);
        FoodSearchFragment page = (FoodSearchFragment) search.pages[0];
        page.searchView.setQuery(query, true);
        FoodTestSupport.waitFor(() -> page.resultsAdapter.getItemCount() > 0);
        return page;
    }

    /** Taps a search result and opens the food's detail, which the app starts once the food is fetched. */
    static FoodDetailActivity openResult(FoodSearchFragment page, int position) {
        // Unlike the check box, the row's container1 area opens the detail. The app starts that
        // screen only after the food is fetched, so the next step waits for a queued activity.
        row(page.resultList, position).itemView.findViewById(R.id.container1).performClick();
        FoodTestSupport.waitFor(() -> shadowOf(page.getActivity()).peekNextStartedActivity() != null);
        FoodDetailActivity detail = (FoodDetailActivity) AppDriver.follow(page.getActivity());
        AppDriver.idle(500);
        return detail;
    }

    @Test
    public void aFoodSavedFromItsSearchResultDetailJoinsTheMealWithTheAmountChosen() {
        FoodSearchFragment page = searchFromBreakfast("milk");
        assertEquals("Whole Milk", ((TextView) row(page.resultList, 0).itemView.findViewById(R.id.txt_food_name)).getText().toString());
        FoodDetailActivity detail = openResult(page, 0);
        // The intent the detail was started with is the key receiveResult needs to deliver the
        // detail's result to the search activity.
        Intent detailIntent = detail.getIntent();
        // The test expects a bar position of 40 to give the food a scale of 2.
        detail.mServingBar.setProgress(40);
        AppDriver.click(detail, R.id.txt_save);
        shadowOf(page.getActivity()).receiveResult(detailIntent, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        // The saved detail adds the food to the search page's own list and ticks its row, both
        // checked below.
        FoodTestSupport.waitFor(() -> page.viewModel.foodItems.getValue().size() == 1);
        assertEquals("Whole Milk", page.viewModel.foodItems.getValue().get(0).getName());
        assertEquals(2f, page.viewModel.foodItems.getValue().get(0).scale, 0.001f);
        assertTrue(page.resultsAdapter.checked[0]);
    }

    @Test
    public void aStarredFoodKeepsItsStarWhenTickedIntoAMeal() throws Exception {
        FoodSearchFragment page = searchFromBreakfast("almonds");
        FoodDetailActivity detail = openResult(page, 0);
        AppDriver.click(detail, R.id.img_favorite);
        // Starring is written in the background, so the test waits for the detail's flag before
        // cancelling.
        FoodTestSupport.waitFor(() -> detail.isFavorite);
        AppDriver.click(detail, R.id.txt_cancel);

        row(page.resultList, 0).itemView.findViewById(R.id.img_food_check).performClick();
        FoodTestSupport.waitFor(() -> page.viewModel.foodItems.getValue().size() == 1);
        // Waits until work already queued on the database executor has run, so the stored entry
        // shows the star before it is read.
        FoodTestSupport.drainDb();
        DatabaseHolder holder = FoodTestSupport.holder();
        // Entry 1016 is the stored food row for the ticked result, and it must still carry the
        // star after being ticked into the meal.
        assertTrue(FoodTestSupport.onDb(() -> holder.dao.getEntryById(1016L).blockingGet()).isFavorite);
    }

    @Test
    public void recipeSearchShowsResultsAndARecipesDetail() {
        FoodSearchActivity search = (FoodSearchActivity) AppDriver.open(new Intent(AppDriver.context(), FoodSearchActivity.class));
        // Tab 2 is the recipe search, reached directly from the search activity without a meal.
        search.tabs.getTabAt(2).select();
        AppDriver.idle(200);
        RecipeSearchFragment page = (RecipeSearchFragment) search.pages[2];
        page.autoCompleteTextView.setQuery("chicken", true);
        FoodTestSupport.waitFor(() -> page.recipeAdapter.getItemCount() > 0);
        assertEquals(1, page.recipeAdapter.getItemCount());
        assertEquals("Chicken Rice Bowl", ((TextView) row(page.rcRecipe, 0).itemView.findViewById(R.id.txt_food_name)).getText().toString());

        // Tapping a recipe shows an AlertDialog whose message lists the ingredients and the
        // numbered steps.
        row(page.rcRecipe, 0).itemView.findViewById(R.id.container).performClick();
        FoodTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString(), message.getText().toString().contains("200 g chicken breast"));
        assertTrue(message.getText().toString().contains("1. Grill the chicken."));
    }
}
