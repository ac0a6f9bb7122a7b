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
        // The insert replaces a stored row: the food keeps the favourite flag stored for it.
        item.isFavorite = holder.dao.getEntryById(item.getId()).map(stored -> stored.isFavorite).onErrorReturnItem(item.isFavorite).blockingGet();
        holder.dao.addFoodItem(item);
    }
}
