package app.data;

import model.FoodItem;

/**
 * Runnable that adds one FoodItem through holder.dao when run.
 */
public final class ItemInsertRunnable implements Runnable {
    public final DatabaseHolder holder;
    public final FoodItem item;

    public ItemInsertRunnable(DatabaseHolder holder, FoodItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void run() {
        holder.dao.addFoodItem(item);
    }
}
