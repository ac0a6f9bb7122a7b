package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Marks a food as favourite or not: 1 is the flag (0 or 1), 2 the food id.
 */
public final class RecipeQueryTwo extends SharedSQLiteStatement {
    public RecipeQueryTwo(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "update Food set isFavorite = ? where id = ?";
    }
}
