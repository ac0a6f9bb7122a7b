package app.data;

/**
 * Runnable that adds one FoodItem through holder.dao when run.
 */
public final class ItemInsertRunnable implements Runnable {
    public final DatabaseHolder holder;
    public final app.food.FoodItem item;

    public ItemInsertRunnable(DatabaseHolder holder, app.food.FoodItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void run() {
        holder.dao.addFoodItem(item);
    }
}
