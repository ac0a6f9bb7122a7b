package app.data;

import com.talnotec.increase.height.heightincrease.utils.UserDatabase;

import com.talnotec.increase.height.heightincrease.model.UserObject;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UserDaoImpl implements WeightDao {
    public final RoomDatabase database;
    public final UserObjectInsertAdapter insertAdapter;

    public UserDaoImpl(UserDatabase userDatabase) {
        this.database = userDatabase;
        this.insertAdapter = new UserObjectInsertAdapter(userDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * All rows are written between c() and i(). l() is reached only when every row was bound and
     * run without throwing. An empty argument list writes nothing.
     */
    @Override
    public final void insertWeights(UserObject... userObjects) {
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            UserObjectInsertAdapter userObjectInsertAdapter = this.insertAdapter;
            SupportSQLiteStatement statement = userObjectInsertAdapter.acquire();
            try {
                for (UserObject userObject : userObjects) {
                    userObjectInsertAdapter.bind(statement, userObject);
                    statement.executeInsert();
                }
            } finally {
                // The statement goes back to the adapter even when a row fails part way through.
                userObjectInsertAdapter.release(statement);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final LiveData<List<UserObject>> getWeightQueries() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM UserObject", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"UserObject"}, false, new WeightListCallable(this, statement));
    }
}
