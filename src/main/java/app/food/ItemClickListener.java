/*
 * One click listener serves two lists, told apart by kind. Each constructor pairs the kind with
 * either a saved meal or an app entry, and onClick casts item by kind alone.
 */
package app.food;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.Gson;
import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.food.MyFoodActivity;
import com.talnotec.increase.height.heightincrease.model.MealFavorite;

import adapter.NewAppAdapter;
import model.AdItem;

/**
 * Kind 0: a saved meal tapped on the my-food screen opens it for editing. Kind 1: an app's install
 * button in the app list opens its store page.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object item;
    public final int kind;

    /**
     * The kind given must fit the item: this constructor with kind 1 would fail the AdItem cast on
     * click.
     */
    public ItemClickListener(MyFoodActivity.MealFavAdapter adapter, MealFavorite meal, int kind) {
        this.adapter = adapter;
        this.item = meal;
        this.kind = kind;
    }

    public ItemClickListener(NewAppAdapter adapter, AdItem app, int kind) {
        this.adapter = adapter;
        this.item = app;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            // The app's package name is appended to the store details address, and the page opens
            // in whatever app handles ACTION_VIEW.
            Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + ((AdItem) item).getPackageName()));
            view.getContext().startActivity(store);
            return;
        }
        MealFavorite meal = (MealFavorite) item;
        Intent intent = new Intent(view.getContext(), LogMealActivity.class);
        intent.putExtra("OPTION", 3);
        // The meal goes to LogMealActivity as JSON under EDIT_MEAL, with the same OPTION 3 that
        // EditFoodClickListener sends to the food form.
        intent.putExtra("EDIT_MEAL", new Gson().toJson(meal));
        view.getContext().startActivity(intent);
    }
}
