/*
 * Drives the food screens under Robolectric against the app's database. FoodTestSupport writes
 * meals and day measurement rows, and the food screen is opened from the main screen. The tests
 * wait for texts, chart data or adapter values to appear before asserting. Covered are the day
 * view and its bar chart, the stacked nutrient bar, the day label in a zone west of UTC, and the
 * learn-more screen. Also covered are the day totals NutritionViewModel stores and how
 * FoodDetailActivity's serving bar and unit spinner scale a food.
 */
package com.talnotec.increase.height.heightincrease.food;

import static com.talnotec.increase.height.heightincrease.food.testutil.FoodTestSupport.TODAY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.gson.Gson;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodDetailActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.food.LearnMoreActivity;
import com.talnotec.increase.height.heightincrease.customui.ProgressStackedView;
import com.talnotec.increase.height.heightincrease.model.DayMeal;
import com.talnotec.increase.height.heightincrease.model.Meal;
import com.talnotec.increase.height.heightincrease.platform.model.Serving;
import com.talnotec.increase.height.heightincrease.food.testutil.FoodTestSupport;
import com.talnotec.increase.height.heightincrease.testutil.AppDriver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.data.DatabaseHolder;
import app.food.NutritionViewModel;
import model.FoodItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The day view, the learn-more screen, a day's nutrient totals and serving scaling. */
@RunWith(RobolectricTestRunner.class)
public class FoodDiaryTest {
    /**
     * JUnit runs this after every test, including a failing one, so no test leaves the database
     * open for the next.
     */
    @After
    public void close() {
        FoodTestSupport.closeDatabase();
    }

    @Test
    public void dayViewShowsMealsCaloriesAndChartAndABarSelectsItsDay() throws Exception {
        DatabaseHolder holder = FoodTestSupport.holder();
        FoodItem banana = FoodTestSupport.food(1001, "Banana", 105, 1.3, 0.4, 27);
        // A scale of 2 counts the serving twice. The measurement row below repeats the doubled
        // banana: 27 × 2 = 54, 1.3 × 2 = 2.6, 0.4 × 2 = 0.8 and 105 × 2 = 210.
        banana.scale = 2f;
        FoodTestSupport.saveMeal(holder, new Meal(TODAY, 0, new ArrayList<>(List.of(banana)), "07:30"));
        // The meal and the day's measurement row are written as two separate steps, so their
        // numbers are kept in step by hand.
        FoodTestSupport.onDb(() -> {
            holder.dao.insertMeasurement(54, 2.6f, 0.8f, 210, 0, 0, 0, 0, 0, 0, 0, 0, TODAY);
            return null;
        });
        // The rice meal and its 500 row sit on the previous day number, so selecting that day's
        // bar has different food and calories to show.
        FoodTestSupport.saveMeal(holder, new Meal(TODAY - 1, 2, new ArrayList<>(List.of(FoodTestSupport.food(7, "Rice", 500, 9, 1, 110))), "18:00"));
        FoodTestSupport.onDb(() -> {
            holder.dao.insertMeasurement(110, 9, 1, 500, 0, 0, 0, 0, 0, 0, 0, 0, TODAY - 1);
            return null;
        });

        FoodActivity food = FoodTestSupport.openFoodFromMainScreen();
        // The screen fills in asynchronously, so the test polls until both the calorie text and
        // the chart data are there before reading either.
        FoodTestSupport.waitFor(() -> AppDriver.texts(food).contains("210.00/1850") && food.mBarChartRecipe.getData() != null);
        List<String> texts = AppDriver.texts(food);
        // All four meal headings show even though only one meal has food; the calorie text is
        // 210.00 over 1850.
        assertTrue(texts.toString(), texts.containsAll(List.of("Breakfast", "Lunch", "Dinner", "Snack", "Banana, ", "210.00/1850")));
        assertEquals(210, food.mFoodProgress.getProgress());
        // Twelve rows, the same count as the numbers insertMeasurement takes before the date.
        assertEquals(12, food.nutritionAdapter.getItemCount());
        assertEquals(210f, food.nutritionAdapter.items.get(0).thirdValue, 0.01f);

        // The chart holds the 80 days, with each day's calories as its bar.
        List<r4.c_2> bars = food.mBarChartRecipe.getData().getDataSets().get(0).o;
        assertEquals(80, bars.size());
        // Starts at 0, so if no bar matched the previous day the check below fails instead of
        // passing by chance.
        float yesterday = 0;
        for (r4.c_2 bar : bars) {
            if (bar.b() == TODAY - 1) yesterday = bar.a();
        }
        assertEquals(500f, yesterday, 0.01f);

        // Highlighting the value at the previous day's number on data set 0 acts like tapping that
        // bar. The screen then switches to that day and shows the rice and 500.00/1850.
        food.mBarChartRecipe.highlightValue(TODAY - 1, 0);
        FoodTestSupport.waitFor(() -> AppDriver.texts(food).contains("500.00/1850"));
        assertEquals(TODAY - 1, food.selectedDate);
        assertTrue(AppDriver.texts(food).containsAll(List.of("Rice, ", "500.00/1850")));
    }

    /**
     * A fat total of 100 on a day with no food goes past the fat row's second mark. The stacked
     * bar therefore has three segments, and the first and third must be equally tall.
     */
    @Test
    public void aNutrientPastItsSecondMarkFillsItsThirdSegment() throws Exception {
        DatabaseHolder holder = FoodTestSupport.holder();
        // The meal is empty. The 100 comes from the third number of the measurement row alone,
        // which the list shows at position 1.
        FoodTestSupport.saveMeal(holder, new Meal(TODAY, 0, new ArrayList<>(), "08:00"));
        FoodTestSupport.onDb(() -> {
            holder.dao.insertMeasurement(0, 0, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, TODAY);
            return null;
        });
        FoodActivity food = FoodTestSupport.openFoodFromMainScreen();
        FoodTestSupport.waitFor(() -> food.nutritionAdapter.items.get(1).thirdValue == 100f);
        // A RecyclerView has no view holders until it is measured and laid out, so the list gets a
        // 1000 by 4000 frame first. Without it, findViewHolderForAdapterPosition gives null.
        food.mNutritionList.measure(0, 0);
        food.mNutritionList.layout(0, 0, 1000, 4000);
        ProgressStackedView fat = food.mNutritionList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.progress_stack);
        // Drawing onto a 1000 by 50 bitmap runs the view's drawing code, after which its segment
        // rectangles are checked.
        fat.draw(new Canvas(Bitmap.createBitmap(1000, 50, Bitmap.Config.ARGB_8888)));
        assertEquals(3, fat.progressRects.size());
        assertEquals(fat.progressRects.get(0).height(), fat.progressRects.get(2).height(), 0.01f);
    }

    @Test
    public void theDayLabelNamesTheDayOfItsNumberInAZoneWestOfUtc() {
        // TimeZone.setDefault changes the zone for the whole JVM. The old zone is saved here and
        // restored in finally, so later tests do not run in New York time.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            FoodActivity food = FoodTestSupport.openFoodFromMainScreen();
            // selectedDate counts days since the epoch, so days × 86,400,000 ms is that day's
            // midnight in UTC. Formatted in New York it would read as the day before, so the
            // expected label is formatted in UTC.
            SimpleDateFormat utc = new SimpleDateFormat("EEE, MMMM-dd", Locale.getDefault());
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            assertEquals(utc.format(new Date(TimeUnit.DAYS.toMillis(food.selectedDate))), food.mDayTime.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void learnMoreOpensFromTheDayViewWithTheDay() throws Exception {
        DatabaseHolder holder = FoodTestSupport.holder();
        FoodTestSupport.saveMeal(holder, new Meal(TODAY, 1, new ArrayList<>(), "12:00"));
        FoodTestSupport.onDb(() -> {
            holder.dao.insertMeasurement(40, 30, 10, 350, 5, 0, 0, 0, 0, 0, 0, 0, TODAY);
            return null;
        });
        FoodActivity food = FoodTestSupport.openFoodFromMainScreen();
        // The learn-more link must start LearnMoreActivity carrying the selected day under DATE.
        // The 0 default would show if that extra were missing.
        AppDriver.click(food, R.id.txt_learn_more);
        Intent next = AppDriver.nextStarted(food);
        assertEquals(LearnMoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(TODAY, next.getLongExtra("DATE", 0));

        // Opening the captured intent runs the screen for that day. It should show the row's 350
        // calories and its second number, 30, as protein.
        Activity learnMore = AppDriver.open(next);
        FoodTestSupport.waitFor(() -> AppDriver.texts(learnMore).contains("Calories: 350.0 Cal"));
        assertTrue(AppDriver.texts(learnMore).toString(), AppDriver.texts(learnMore).containsAll(List.of("Calories: 350.0 Cal", "Protein: 30.0 g")));
    }

    @Test
    public void dayTotalsSumEveryFoodTimesItsServingsIntoTheDayColumns() throws Exception {
        DatabaseHolder holder = FoodTestSupport.holder();
        FoodTestSupport.saveMeal(holder, new Meal(TODAY, 0, new ArrayList<>(), "08:00"));
        FoodItem egg = FoodTestSupport.food(1003, "Boiled Egg", 78, 6.3, 5.3, 0.6);
        // With a scale of 2, every egg value counts twice, including the sodium, potassium and
        // saturated fat set on its serving below.
        egg.scale = 2f;
        Serving eggServing = egg.servings.get(0);
        eggServing.sodium = BigDecimal.valueOf(62);
        eggServing.potassium = BigDecimal.valueOf(63);
        eggServing.saturatedFat = BigDecimal.valueOf(1.6);
        // Oatmeal's scale is left as food() makes it, and the expected totals count it once. Only
        // oatmeal is given fiber.
        FoodItem oats = FoodTestSupport.food(1006, "Oatmeal", 166, 5.9, 3.6, 28);
        oats.servings.get(0).fiber = BigDecimal.valueOf(4);
        List<Meal> meals = List.of(new Meal(TODAY, 0, new ArrayList<>(List.of(egg)), "08:00"),
                new Meal(TODAY, 3, new ArrayList<>(List.of(oats)), "20:00"));

        NutritionViewModel viewModel = new NutritionViewModel((android.app.Application) AppDriver.context());
        // The meals go to the view model as a list, and the day row for TODAY is then read back
        // through the DAO.
        viewModel.updateDailyNutrition(TODAY, meals);
        FoodTestSupport.onDb(() -> null);

        DayMeal day = FoodTestSupport.value(holder.dao.getProgressDay(TODAY));
        // 78 × 2 + 166 = 322 Cal.
        assertEquals(78 * 2 + 166, day.getDay_energy(), 0.01);
        assertEquals(0.6 * 2 + 28, day.getDay_carbon(), 0.01);
        assertEquals(6.3 * 2 + 5.9, day.getDay_protein(), 0.01);
        assertEquals(5.3 * 2 + 3.6, day.getDay_fat(), 0.01);
        // Only oatmeal's 4 g: the egg serving has no fiber set and adds nothing.
        assertEquals(4, day.getDay_fiber(), 0.01);
        // Egg only, doubled: sodium 124, potassium 126, saturated fat 3.2.
        assertEquals(62 * 2, day.getDay_sodium(), 0.01);
        assertEquals(63 * 2, day.getDay_potassium(), 0.01);
        assertEquals(1.6 * 2, day.getDay_saturated_fat(), 0.01);
    }

    @Test
    public void servingBarAndUnitScaleTheFoodAndSaveReturnsIt() {
        FoodItem banana = FoodTestSupport.food(1001, "Banana", 105, 1.3, 0.4, 27);
        // A second serving in grams: 100 units per serving and 89 Cal, so each gram is worth 0.89
        // Cal.
        Serving grams = new Serving();
        grams.servingDescription = "100 g";
        grams.measurementDescription = "g";
        grams.numberOfUnits = BigDecimal.valueOf(100);
        grams.calories = BigDecimal.valueOf(89);
        banana.servings.add(grams);
        Intent intent = new Intent(AppDriver.context(), FoodDetailActivity.class);
        // The food goes in as JSON under FOOD_ITEM with OPTION 2. After saving, the result carries
        // OPTION 4.
        intent.putExtra("FOOD_ITEM", new Gson().toJson(banana));
        intent.putExtra("OPTION", 2);
        FoodDetailActivity detail = (FoodDetailActivity) AppDriver.open(intent);
        // Lets the screen finish setting up the bar and spinner before the test moves them.
        AppDriver.idle(500);

        // Each step of 20 on the bar is one unit of the serving: 40 is two bananas.
        detail.mServingBar.setProgress(40);
        assertEquals(2f, detail.foodItem.scale, 0.001f);
        // Two bananas at 105 Cal each: 210.0 Cal.
        assertEquals("210.0 Cal", detail.mCalorieScale.getText().toString());

        // In grams a unit is a gram: 3000 on the bar is 150 g, 1.5 servings of 100 g.
        detail.mSpinnerUnit.setSelection(1);
        AppDriver.idle(500);
        detail.mServingBar.setProgress(3000);
        assertEquals(1.5f, detail.foodItem.scale, 0.001f);
        assertEquals("150.0", detail.mServingValue.getText().toString());
        // The shown value is in grams, 150.0, while scale stays in servings, 1.5. The calories are
        // 1.5 × 89 = 133.5.
        assertEquals("133.5 Cal", detail.mCalorieScale.getText().toString());

        // Saving returns the food with the gram serving, index 1 as picked on the spinner, as its
        // default, and keeps scale 1.5.
        AppDriver.click(detail, R.id.txt_save);
        Intent result = shadowOf(detail).getResultIntent();
        assertEquals(4, result.getIntExtra("OPTION", 0));
        FoodItem saved = new Gson().fromJson(result.getStringExtra("FOOD_ITEM"), FoodItem.class);
        assertEquals(1, saved.defaultServingIndex);
        assertEquals(1.5f, saved.scale, 0.001f);
    }

    @Test
    public void aServingOfHalfAUnitCanStillBeSetOnTheBar() {
        FoodItem milk = FoodTestSupport.food(1004, "Whole Milk", 149, 7.7, 7.9, 11.7);
        milk.servings.get(0).numberOfUnits = BigDecimal.valueOf(0.5);
        Intent intent = new Intent(AppDriver.context(), FoodDetailActivity.class);
        intent.putExtra("FOOD_ITEM", new Gson().toJson(milk));
        intent.putExtra("OPTION", 2);
        FoodDetailActivity detail = (FoodDetailActivity) AppDriver.open(intent);
        AppDriver.idle(500);
        // A serving of half a unit still gets a bar with a range of 50 steps.
        assertEquals(50, detail.mServingBar.getMax());
        // At 20 steps a unit, 20 is one unit, which is two half-unit servings: scale 2 and a shown
        // value of 1.0.
        detail.mServingBar.setProgress(20);
        assertEquals(2f, detail.foodItem.scale, 0.001f);
        assertEquals("1.0", detail.mServingValue.getText().toString());
    }
}
