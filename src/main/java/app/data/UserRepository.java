/*
 * Builds or reuses the process-wide UserDatabase named user_database, then takes its user dao and
 * keeps both the dao and the LiveData list of UserObject rows it returns.
 */
package app.data;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.talnotec.increase.height.heightincrease.utils.UserDatabase;

import com.talnotec.increase.height.heightincrease.model.UserObject;

import androidx.room.Room;

import java.util.List;

public final class UserRepository {
    public WeightDao dao;
    public LiveData<List<UserObject>> users;

    public UserRepository(Application application) {
        Class<UserDatabase> cls = UserDatabase.class;
        if (UserDatabase.INSTANCE == null) {
            synchronized (cls) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from building two databases.
                if (UserDatabase.INSTANCE == null) {
                    UserDatabase.INSTANCE = (UserDatabase) Room.databaseBuilder(application.getApplicationContext(), UserDatabase.class, "user_database").build();
                }
            }
        }
        UserDatabase userDatabase = UserDatabase.INSTANCE;
        this.dao = userDatabase.userDao();
        this.users = this.dao.getWeightQueries();
    }
}
