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
     * Returning false leaves the long press unconsumed, so the container's click listener may
     * still run afterwards.
     */
    @Override
    public final boolean onLongClick(View v) {
        ((LogMealActivity) adapter.listener).showDeleteConfirm(item);
        return false;
    }
}
