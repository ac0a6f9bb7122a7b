/*
 * Implements WeightDao over the user database: insertWeights writes UserObject rows through a
 * UserObjectInsertAdapter, and getWeightQueries returns LiveData built from a query selecting all
 * UserObject rows.
 */
package app.data;

import com.talnotec.increase.height.heightincrease.utils.UserDatabase;

import com.talnotec.increase.height.heightincrease.model.UserObject;

import androidx.lifecycle.LiveData;
import q1.e0_2;
import q1.g0_2;
import u1.f_2;

import java.util.List;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UserDaoImpl implements WeightDao {
    public final e0_2 database;
    public final UserObjectInsertAdapter insertAdapter;

    public UserDaoImpl(UserDatabase userDatabase) {
        this.database = userDatabase;
        this.insertAdapter = new UserObjectInsertAdapter(userDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public final void insertWeights(UserObject... userObjects) {
        e0_2 db = this.database;
        db.assertNotMainThread();
        // i() sits in the outer finally and runs even if binding fails; l() is reached only after
        // every object was handled, so with an empty argument list c(), l() and i() still run with
        // no rows written.
        db.c();
        try {
            UserObjectInsertAdapter userObjectInsertAdapter = this.insertAdapter;
            f_2 statement = userObjectInsertAdapter.a();
            try {
                for (UserObject userObject : userObjects) {
                    userObjectInsertAdapter.d(statement, userObject);
                    statement.j0();
                }
            } finally {
                // The statement obtained from a() is handed back through c() in a finally block,
                // even when an object fails to bind.
                userObjectInsertAdapter.c(statement);
            }
            db.l();
        } finally {
            db.i();
        }
    }

    @Override
    public final LiveData<List<UserObject>> getWeightQueries() {
        g0_2 statement = g0_2.c(0, "SELECT * FROM UserObject");
        return this.database.e.b(new String[]{"UserObject"}, false, new WeightListCallable(this, statement));
    }
}
