/*
 * End-to-end Robolectric tests for the nutrition history, a day's food menu, food selection, the
 * 30-day diet, the shopping list and the tips. Each test starts with the static WorkoutDatabase
 * instance cleared, so a new database is used, and today is the day number under which
 * nutrition_history rows are stored. storedPlan reads today's row straight from that table, so
 * assertions can check what a screen saved. The helpers at the end scroll to and return
 * RecyclerView rows, find ViewPager pages by fragment tag, collect the texts in a view tree and
 * wait for background image loads.
 */
package com.talnotec.increase.height.heightincrease.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.DietActivity;
import com.talnotec.increase.height.heightincrease.activity.FoodDetailActivity;
import com.talnotec.increase.height.heightincrease.activity.MealDetailActivity;
import com.talnotec.increase.height.heightincrease.activity.NutritionActivity;
import com.talnotec.increase.height.heightincrease.activity.NutritionFoodActivity;
import com.talnotec.increase.height.heightincrease.activity.SelectFoodActivity;
import com.talnotec.increase.height.heightincrease.activity.ShoppingListActivity;
import com.talnotec.increase.height.heightincrease.activity.TipActivity;
import com.talnotec.increase.height.heightincrease.activity.TipDetailActivity;
import com.talnotec.increase.height.heightincrease.common.adapter.NutritionFoodAdapter;
import com.talnotec.increase.height.heightincrease.testutil.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.data.WorkoutDatabase;
import model.ExerciseItem;

@RunWith(RobolectricTestRunner.class)
public class NutritionJobsTest {
    /**
     * Whole days since the epoch, with no time zone offset; this is the date key used by
     * nutrition_history and by storedPlan.
     */
    private final int today = (int) TimeUnit.MILLISECONDS.toDays(Calendar.getInstance().getTimeInMillis());

    @Before
    public void freshDatabase() {
        // Without this, getInstance would hand back the database from an earlier test.
        WorkoutDatabase.instance = null;
    }

    @After
    public void tearDown() {
        // Clears Glide's global instance, which TipDetailActivity uses to load its image.
        Glide.tearDown();
    }

    @Test
    public void nutritionPlanDayIsSuggestedSavedShownAndFinished() {
        Activity history = fromHome(R.id.btn_nutrition);
        assertTrue(history instanceof NutritionActivity);
        assertTrue(AppDriver.texts(history).contains("Today"));
        // A day with no saved menu shows -- instead of a food count.
        assertTrue(AppDriver.texts(history).contains("-- Food"));
        NutritionFoodActivity day = openToday(history);

        // The suggestion: one food of each group plus the two additional ones, shown by group.
        assertTrue(AppDriver.texts(day).contains("Suggested menu for today"));
        // Five rows: one from each of groups 1–3 plus foods 40 and 41, so the last row is in group
        // 4.
        assertEquals(5, day.adapter.getItemCount());
        assertEquals(4, day.adapter.items.get(4).categoryId);
        // Using the suggested menu saves today's row with the shown food ids and status 0, and
        // shows the finish button.
        AppDriver.click(day, R.id.txt_use_menu);
        assertEquals(day.nutritionPlan.nutritionPlan, storedPlan()[0]);
        assertEquals("0", storedPlan()[1]);
        assertEquals(View.VISIBLE, day.findViewById(R.id.btn_finish).getVisibility());

        ExerciseItem first = day.adapter.items.get(0);
        // The detail icon on a row opens FoodDetailActivity for that food, showing its name and
        // description.
        row(day.recyclerView, 0).findViewById(R.id.img_detail).performClick();
        Activity detail = AppDriver.follow(day);
        assertTrue(detail instanceof FoodDetailActivity);
        assertTrue(AppDriver.texts(detail).contains(first.name));
        assertTrue(AppDriver.texts(detail).contains(first.description));

        // Finishing sets today's status to 1 and closes the screen; the history then counts the 5
        // saved foods.
        AppDriver.click(day, R.id.btn_finish);
        assertEquals("1", storedPlan()[1]);
        assertTrue(day.isFinishing());
        Activity again = AppDriver.open(new Intent(AppDriver.context(), NutritionActivity.class));
        assertTrue(AppDriver.texts(again).contains("5 Food"));
    }

    @Test
    public void foodsPickedInSelectFoodAreReturnedAndSaved() {
        NutritionFoodActivity day = openToday(AppDriver.open(new Intent(AppDriver.context(), NutritionActivity.class)));
        AppDriver.click(day, R.id.txt_custom_menu);
        // The custom menu screen is started for result with request code 1001 and the current
        // choice as a boolean array indexed by food id.
        ShadowActivity.IntentForResult pick = shadowOf(day).getNextStartedActivityForResult();
        assertEquals(1001, pick.requestCode);
        boolean[] before = pick.intent.getBooleanArrayExtra("SELECTED");
        SelectFoodActivity select = (SelectFoodActivity) AppDriver.open(pick.intent);
        // 46 rows are the 42 foods plus 4 group header rows.
        assertEquals(46, select.adapter.getItemCount());

        // Untick the two additional foods the suggestion always holds, then go back.
        tickFood(select, 40);
        tickFood(select, 41);
        // Back returns RESULT_OK with the updated choice under CUSTOM_SELECTS; foods 0–39 keep
        // their earlier state.
        select.onBackPressed();
        boolean[] chosen = shadowOf(select).getResultIntent().getBooleanArrayExtra("CUSTOM_SELECTS");
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertFalse(chosen[40] || chosen[41]);
        for (int id = 0; id < 40; id++) assertEquals(before[id], chosen[id]);

        // The result is fed back by hand, and the day's list drops from 5 to 3 foods, which is
        // also the number of ids saved.
        shadowOf(day).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals(3, day.adapter.getItemCount());
        AppDriver.click(day, R.id.txt_use_menu);
        assertEquals(3, storedPlan()[0].split(",").length);
    }

    @Test
    public void dietDaysMealsVeganChoiceAndShoppingListPages() {
        Activity diet = AppDriver.open(new Intent(AppDriver.context(), DietActivity.class));
        assertTrue(AppDriver.texts(diet).contains("Day 1"));
        assertTrue(AppDriver.texts(diet).contains("0/30"));
        // Rows are numbered from 1, so the first row opens MealDetailActivity with DAY 1.
        row(((DietActivity) diet).mMealRc, 0).performClick();
        AppDriver.idle(500);
        Intent open = AppDriver.nextStarted(diet);
        assertEquals(1, open.getIntExtra("DAY", 0));
        Activity meals = AppDriver.open(open);
        assertTrue(meals instanceof MealDetailActivity);
        assertTrue(AppDriver.texts(meals).contains("Breakfast"));
        // Each recipe of a meal is shown as a dash, the recipe and a newline, in one text.
        assertTrue(AppDriver.texts(meals).contains("-Oatmeal with milk\n-Banana\n-Boiled egg\n"));

        AppDriver.click(meals, R.id.rb_vegetarian);
        assertTrue(AppDriver.texts(meals).contains("-Oatmeal with soy milk\n-Banana\n-Chia seeds\n"));
        // Marking the meal done closes the screen, and the diet count goes from 0/30 to 1/30.
        AppDriver.click(meals, R.id.img_meal_done);
        assertTrue(meals.isFinishing());
        assertTrue(AppDriver.texts(AppDriver.open(new Intent(AppDriver.context(), DietActivity.class))).contains("1/30"));

        AppDriver.click(diet, R.id.btn_shopping_list);
        ShoppingListActivity shopping = (ShoppingListActivity) AppDriver.follow(diet);
        // Five weekly pages, the fifth titled Week 5.
        assertEquals(5, shopping.viewPager.getAdapter().getCount());
        assertEquals("Week 5", shopping.viewPager.getAdapter().getPageTitle(4).toString());
        View week1 = pageView(shopping, 0);
        // At this point in the test the first page lists Soy milk; its standard button switches it
        // to the standard list with Milk.
        assertTrue(texts(week1).contains("Soy milk"));
        week1.findViewById(R.id.rb_standard).performClick();
        assertTrue(texts(week1).contains("Milk"));
        shopping.viewPager.setCurrentItem(2);
        AppDriver.idle(500);
        assertTrue(texts(pageView(shopping, 2)).contains("Chickpeas"));
        // Moving to page 2 stores that index as PAGER_SAVED.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(shopping).getInt("PAGER_SAVED", 0));
    }

    @Test
    public void tipsListAndTipDetailWithItsImage() {
        Activity tips = fromHome(R.id.btn_tip_for_height);
        assertTrue(tips instanceof TipActivity);
        RecyclerView list = tips.findViewById(R.id.rc_tip);
        assertEquals(8, list.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(tips).contains("Sleep well"));
        row(list, 1).findViewById(R.id.container).performClick();
        Activity detail = AppDriver.follow(tips);
        assertTrue(detail instanceof TipDetailActivity);
        assertTrue(AppDriver.texts(detail).contains("Eat enough protein"));
        ImageView image = detail.findViewById(R.id.img_tip);
        // Glide loads off the main thread, so this polls up to 100 times, idling the looper and
        // sleeping 20 ms each time until the image appears.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            AppDriver.idle(50);
            sleep();
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void historyListsTheNewestDayFirstAndAlwaysToday() {
        WorkoutDatabase db = WorkoutDatabase.getInstance(AppDriver.context());
        // The table is created if absent, so the inserts work whether or not the app has made it
        // yet.
        db.database.execSQL("CREATE TABLE IF NOT EXISTS nutrition_history (id INTEGER PRIMARY KEY AUTOINCREMENT, date INTERGER NOT NULL,nutrition_plan TEXT,status INTEGER)");
        // Rows dated three days and one day ago; the first holds three food ids.
        db.database.execSQL("INSERT INTO nutrition_history (date, nutrition_plan, status) VALUES (?, ?, ?)", new Object[]{today - 3, "1,15,30", 1});
        db.database.execSQL("INSERT INTO nutrition_history (date, nutrition_plan, status) VALUES (?, ?, ?)", new Object[]{today - 1, "2,16", 0});
        NutritionActivity history = (NutritionActivity) AppDriver.open(new Intent(AppDriver.context(), NutritionActivity.class));
        // Three entries: today first even with no stored row for today, then yesterday, then three
        // days ago.
        assertEquals(3, history.nutritionDays.size());
        assertEquals(today, history.nutritionDays.get(0).date);
        assertEquals(today - 1, history.nutritionDays.get(1).date);
        List<String> texts = AppDriver.texts(history);
        assertTrue(texts.indexOf("Today") < texts.indexOf("Yesterday"));
        assertTrue(texts.contains("3 Food"));
    }

    @Test
    public void saveRefusesAMenuWithoutProteinAndSelectFoodFiltersByGroup() {
        NutritionFoodActivity day = openToday(AppDriver.open(new Intent(AppDriver.context(), NutritionActivity.class)));
        // Saving the suggested menu first gives a complete plan as the baseline.
        AppDriver.click(day, R.id.txt_use_menu);
        String saved = storedPlan()[0];
        day.onOptionsItemSelected(day.optionsMenu.findItem(R.id.action_save));
        // The first save has every group and passes; the loop then finds the first protein row
        // (group 2) to delete.
        int protein = 0;
        while (day.adapter.items.get(protein).categoryId != 2) protein++;
        row(day.recyclerView, protein).findViewById(R.id.img_delete).performClick();
        AppDriver.idle(1000);
        day.onOptionsItemSelected(day.optionsMenu.findItem(R.id.action_save));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Without a protein food, save shows this message and leaves the stored plan unchanged.
        assertEquals("Choose at least one item of: Protein", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(saved, storedPlan()[0]);

        day.onOptionsItemSelected(day.optionsMenu.findItem(R.id.action_add));
        SelectFoodActivity select = (SelectFoodActivity) AppDriver.open(shadowOf(day).getNextStartedActivityForResult().intent);
        // The suggestion is ordered by group, so the second saved id is the protein just removed,
        // and it must now be unticked.
        assertFalse(select.customSelects[Integer.parseInt(saved.split(",")[1])]);
        select.onOptionsItemSelected(select.menu.findItem(R.id.mn_protein));
        for (ExerciseItem item : select.adapter.items) assertTrue(item.categoryId != 2);
        // Hiding protein removes its 14 foods (ids 14–27) and its header, so 46 − 15 = 31 rows
        // remain.
        assertEquals(46 - 15, select.adapter.getItemCount());
    }

    /** From the app's start as a returning user, the home screen's button for a screen. */
    private static Activity fromHome(int button) {
        // Same start as MainScreenTest.startApp: returning user, splash wait, then the home
        // screen, whose given button is clicked.
        PreferenceManager.getDefaultSharedPreferences(AppDriver.context()).edit().putBoolean("IS_FIRST_OPEN", false).commit();
        Activity splash = AppDriver.launch();
        AppDriver.idle(10_000);
        Activity main = AppDriver.follow(splash);
        AppDriver.idle(1000);
        AppDriver.click(main, button);
        return AppDriver.follow(main);
    }

    private NutritionFoodActivity openToday(Activity history) {
        // Row 0 of the history is always today.
        row(((NutritionActivity) history).historyRecycler, 0).findViewById(R.id.container).performClick();
        AppDriver.idle(500);
        return (NutritionFoodActivity) AppDriver.follow(history);
    }

    private String[] storedPlan() {
        // One row per date is expected; moveToFirst fails the test if today has none.
        Cursor cursor = WorkoutDatabase.getInstance(AppDriver.context()).database.rawQuery(
                "select nutrition_plan, status from nutrition_history where date = ?", new String[]{String.valueOf(today)});
        assertTrue(cursor.moveToFirst());
        // The plan is comma-separated food ids, and the status is returned as text, such as 0 or
        // 1.
        String[] row = {cursor.getString(0), cursor.getString(1)};
        cursor.close();
        return row;
    }

    private static void tickFood(SelectFoodActivity select, int foodId) {
        NutritionFoodAdapter adapter = select.adapter;
        // Skips rows whose viewType is not 1 (the headers) until the food with this id; if none is
        // found the index runs past the end and fails.
        int position = 0;
        while (adapter.items.get(position).viewType != 1 || adapter.items.get(position).id != foodId) position++;
        row(select.recyclerView, position).findViewById(R.id.container).performClick();
        AppDriver.idle(500);
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls first so the row gets a view holder; findViewHolderForAdapterPosition returns
        // null for rows not laid out.
        list.scrollToPosition(position);
        AppDriver.idle(200);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static View pageView(ShoppingListActivity shopping, int page) {
        ViewPager pager = shopping.viewPager;
        for (Fragment fragment : shopping.getSupportFragmentManager().getFragments()) {
            // Page fragments have tags ending in a colon and the page index, and only pages with a
            // created view count.
            if (fragment.getView() != null && fragment.getTag() != null && fragment.getTag().endsWith(":" + page)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + page + " of " + pager.getAdapter().getCount());
    }

    /**
     * Depth-first collection of every TextView's text under the view, in child order.
     */
    private static List<String> texts(View view) {
        List<String> texts = new java.util.ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(texts(group.getChildAt(i)));
        }
        return texts;
    }

    private static void sleep() {
        try {
            // Real-time pause so background work can go on; an interrupt fails the test.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
