/*
 * Opens the food detail screen for a logged food. The item is serialized with Gson under FOOD_ITEM
 * and sent with OPTION set to 3. The row position is stored on the activity as selectedIndex
 * before the screen starts for a result with request code 1111. The adapter's listener must be a
 * LogMealActivity, or the cast throws.
 */
package app.food;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodDetailActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;

import model.FoodItem;

public final class LogMealDetailClickListener implements View.OnClickListener {
    public final LogMealAdapter adapter;
    public final int position;
    public final FoodItem item;

    public LogMealDetailClickListener(LogMealAdapter adapter, int position, FoodItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        LogMealActivity activity = (LogMealActivity) adapter.listener;
        Intent intent = new Intent(activity, FoodDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("FOOD_ITEM", new Gson().toJson(item));
        activity.selectedIndex = position;
        bundle.putInt("OPTION", 3);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1111);
    }
}
