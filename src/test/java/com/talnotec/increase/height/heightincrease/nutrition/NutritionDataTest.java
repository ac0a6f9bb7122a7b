/*
 * Checks the application-wide PlanDataLoader against the bundled food list, diet plans, shopping
 * lists and tips, including which file is read for the stored diet choice and which images must
 * exist in assets.
 */
package com.talnotec.increase.height.heightincrease.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.preference.PreferenceManager;

import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.testutil.AppDriver;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.data.PlanDataLoader;
import model.DayPlan;
import model.ExerciseItem;
import model.ProductGroup;

/** The loader's rules for the nutrition, diet, shopping-list and tip files. */
@RunWith(RobolectricTestRunner.class)
public class NutritionDataTest {
    /**
     * The loader is the application's shared repository, not one built for this test.
     */
    private final PlanDataLoader loader = FitnessApplication.getInstance(AppDriver.context()).repository;

    @Test
    public void foodsAreIndexedByIdInTheGroupsTheSuggestionDrawsFrom() {
        ArrayList<ExerciseItem> foods = loader.getFoods();
        assertEquals(42, foods.size());
        for (int id = 0; id < 42; id++) {
            ExerciseItem food = foods.get(id);
            assertEquals(id, food.id);
            assertEquals(id, food.sortKey);
            // Groups follow the id: 0–13 are group 1, 14–27 group 2, 28–39 group 3 and 40–41 group
            // 4; for example id 27 is in group 2 and id 40 in group 4.
            assertEquals(id < 14 ? 1 : id < 28 ? 2 : id < 40 ? 3 : 4, food.categoryId);
            assertTrue(loader.assetExists("food_image/" + id + ".webp"));
        }
        // Adding to the returned list does not change what the next getFoods call returns, which
        // is still 42 foods.
        foods.add(new ExerciseItem(0, 1));
        assertEquals(42, loader.getFoods().size());
    }

    @Test
    public void dietFileFollowsTheStoredChoiceWithFourNamedMealsADay() {
        // The first load runs before STANDARD_DIET is stored, so the standard plan must be what an
        // unset choice gives.
        ArrayList<DayPlan> standard = loader.loadDietPlans();
        PreferenceManager.getDefaultSharedPreferences(AppDriver.context()).edit().putBoolean("STANDARD_DIET", false).commit();
        ArrayList<DayPlan> vegan = loader.loadDietPlans();
        assertEquals(30, standard.size());
        assertEquals(standard.size(), vegan.size());
        assertEquals("Day 30", vegan.get(29).title);
        assertEquals("Oatmeal with milk", standard.get(0).meals.get(0).recipes.get(0));
        assertEquals("Oatmeal with soy milk", vegan.get(0).meals.get(0).recipes.get(0));
        // Every vegan day has four meals, the fourth named Dinner.
        for (DayPlan day : vegan) {
            assertEquals(4, day.meals.size());
            assertEquals("Dinner", day.meals.get(3).name);
        }
    }

    @Test
    public void productListsHoldFiveWeeksNumberedFromZeroAndTen() {
        ArrayList<ProductGroup> standard = loader.loadProductLists(true);
        ArrayList<ProductGroup> vegetarian = loader.loadProductLists(false);
        assertEquals(5, standard.size());
        assertEquals(5, vegetarian.size());
        assertEquals(0, standard.get(0).id);
        // Standard ids continue across groups: the second week's id is one more than the number of
        // products in the first week.
        assertEquals(1 + standard.get(0).products.size(), standard.get(1).id);
        // Vegetarian ids start at 10, not 0.
        assertEquals(10, vegetarian.get(0).id);
        assertEquals("Soy milk", vegetarian.get(0).products.get(0));
    }

    @Test
    public void tipsCarryTitleContentAndAnImage() throws Exception {
        // The tip file is read raw and passed through the loader's decryptor before it is parsed
        // as JSON.
        JSONArray tips = new JSONArray(loader.decryptor.decrypt(loader.readAsset("food/tip_en.json")));
        assertEquals(8, tips.length());
        for (int i = 0; i < tips.length(); i++) {
            JSONObject tip = tips.getJSONObject(i);
            assertTrue(tip.getString("mtitle").length() > 0 && tip.getString("mcontent").length() > 0);
            // Each tip's image is named t followed by its id.
            assertTrue(loader.assetExists("food_image/t" + tip.getInt("id") + ".webp"));
        }
        assertTrue(loader.assetExists("demo/tip_banner.jpg") && loader.assetExists("demo/diet_banner.jpg"));
    }
}
