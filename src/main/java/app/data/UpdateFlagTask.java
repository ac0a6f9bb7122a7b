/*
 * Runnable that writes one food's favourite flag through the holder's dao. The id and flag are
 * fixed when it is built, and run does the write on whatever thread executes it.
 */
package app.data;

/** Marks a food as favourite or not. */
public final class UpdateFlagTask implements Runnable {
    public final DatabaseHolder holder;
    public final Long foodId;
    public final boolean isFavorite;

    public UpdateFlagTask(DatabaseHolder holder, Long foodId, boolean isFavorite) {
        this.holder = holder;
        this.foodId = foodId;
        this.isFavorite = isFavorite;
    }

    @Override
    public void run() {
        holder.dao.setFavorite(isFavorite, foodId);
    }
}
