// Stands in for androidx.room.RoomDatabase (Room 2.2.5) under the R8 name q1.e0_2 that the app's
// databases extend: d() makes the invalidation tracker, kept in e, and b(), c(), l() and i() hand
// the transaction calls on to the real class.
package q1;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

public abstract class e0_2 extends RoomDatabase {
    public q e;

    public abstract q d();

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        e = d();
        return e;
    }

    public void b() {
        assertNotSuspendingTransaction();
    }

    public void c() {
        beginTransaction();
    }

    public void l() {
        setTransactionSuccessful();
    }

    public void i() {
        endTransaction();
    }
}
