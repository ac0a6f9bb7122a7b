/*
 * Runs the held query against the meal dao's database and turns the first column of the first row
 * into a Boolean, closing the cursor whether reading succeeds or throws.
 */
package app.data;

import q1.g0_2;

import android.database.Cursor;

import s1.c_2;

import java.util.concurrent.Callable;

public final class BooleanQuery implements Callable {
    public final g0_2 query;
    public final MealDaoImpl dao;

    public BooleanQuery(MealDaoImpl mealDaoImpl, g0_2 statement) {
        this.dao = mealDaoImpl;
        this.query = statement;
    }

    @Override
    public final void finalize() {
        this.query.d();
    }

    @Override
    public final Object call() throws Exception {
        Boolean bool;
        g0_2 statement = this.query;
        Cursor cursor = c_2.b(this.dao.database, statement, false);
        try {
            // No row and a NULL value both give null; any nonzero integer gives true, so 0 gives
            // false and 2 gives true.
            if (!cursor.moveToFirst()) {
                bool = null;
            } else {
                Integer value = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                if (value == null) {
                    bool = null;
                } else {
                    bool = Boolean.valueOf(value.intValue() != 0);
                }
            }
            return bool;
        } finally {
            cursor.close();
        }
    }
}
