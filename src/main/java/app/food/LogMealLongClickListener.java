package app.food;

import android.view.View;

import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;

import model.FoodItem;

public final class LogMealLongClickListener implements View.OnLongClickListener {
    public final LogMealAdapter adapter;
    public final FoodItem item;

    public LogMealLongClickListener(LogMealAdapter adapter, FoodItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * Returning true consumes the long press, so the container's click listener does not
     * run afterwards.
     */
    @Override
    public final boolean onLongClick(View v) {
        ((LogMealActivity) adapter.listener).showDeleteConfirm(item);
        return true;
    }
}
