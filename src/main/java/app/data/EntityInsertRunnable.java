package app.data;

/**
 * Runnable that adds one MealFavorite through holder.dao when run.
 */
public final class EntityInsertRunnable implements Runnable {
    public final DatabaseHolder holder;
    public final app.model.MealFavorite entity;

    public EntityInsertRunnable(DatabaseHolder holder, app.model.MealFavorite entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public final void run() {
        holder.dao.addMealFavorite(entity);
    }
}
