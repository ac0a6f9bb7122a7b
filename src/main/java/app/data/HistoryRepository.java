/*
 * Holds the HistoryDao from a single process-wide HistoryDatabase, which Room creates on first use
 * under the name history_database.
 */
package app.data;

import android.app.Application;

import androidx.room.Room;

import com.talnotec.increase.height.heightincrease.utils.HistoryDatabase;

public final class HistoryRepository {
    public HistoryDao dao;

    public HistoryRepository(Application application) {
        if (HistoryDatabase.instance == null) {
            synchronized (HistoryDatabase.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a database.
                if (HistoryDatabase.instance == null) {
                    HistoryDatabase.instance = (HistoryDatabase) Room.databaseBuilder(application.getApplicationContext(),
                            HistoryDatabase.class, "history_database").build();
                }
            }
        }
        this.dao = HistoryDatabase.instance.historyDao();
    }
}
