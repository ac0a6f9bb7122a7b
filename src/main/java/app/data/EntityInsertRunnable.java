/*
 * A deferred write of one MealFavorite: run passes the entity captured at construction to
 * holder.dao.addMealFavorite, on whichever thread executes it.
 */
package app.data;

import com.talnotec.increase.height.heightincrease.model.MealFavorite;

public final class EntityInsertRunnable implements Runnable {
    public final DatabaseHolder holder;
    public final MealFavorite entity;

    public EntityInsertRunnable(DatabaseHolder holder, MealFavorite entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public final void run() {
        holder.dao.addMealFavorite(entity);
    }
}
