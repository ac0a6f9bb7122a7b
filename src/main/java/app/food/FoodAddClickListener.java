/*
 * Row click handler that passes its bound food item to the adapter's listener as the selected
 * food; it holds no state of its own.
 */
package app.food;

import android.view.View;

import model.FoodItem;

public final class FoodAddClickListener implements View.OnClickListener {
    public final FoodSearchAdapter2 adapter;
    public final FoodItem item;

    public FoodAddClickListener(FoodSearchAdapter2 adapter, FoodItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        adapter.listener.onSelectFood(item);
    }
}
