package app.data;

import androidx.room.RoomDatabase;

/**
 * Marks a food as favourite or not: 1 is the flag (0 or 1), 2 the food id.
 */
public final class RecipeQueryTwo extends q1.k0_2 {
    public RecipeQueryTwo(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "update Food set isFavorite = ? where id = ?";
    }
}
