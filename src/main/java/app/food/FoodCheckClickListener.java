/*
 * Toggles a search row's flag in the adapter's shared check array and tells the listener to add or
 * remove the food to match. It then asks the adapter to rebind only that row, so its icon and
 * description are redrawn from the new flag.
 */
package app.food;

import android.view.View;

import model.FoodItem;

public final class FoodCheckClickListener implements View.OnClickListener {
    public final FoodSearchAdapter2 adapter;
    public final int position;
    public final FoodItem item;

    public FoodCheckClickListener(FoodSearchAdapter2 adapter, int position, FoodItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if (!adapter.checkedStates[position]) {
            adapter.checkedStates[position] = true;
            adapter.listener.onAddFood(item);
        } else {
            adapter.checkedStates[position] = false;
            adapter.listener.onRemoveFood(item);
        }
        adapter.notifyItemChanged(position);
    }
}
