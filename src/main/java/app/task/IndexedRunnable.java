package app.task;

import app.data.HistoryRepository;

/**
 * Database work run on HistoryDatabase.executor; index 3 clears the workout history.
 */
public final class IndexedRunnable implements Runnable {
    public final int index;
    public final Object target;

    public IndexedRunnable(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void run() {
        switch (index) {
            case 3: {
                HistoryRepository repository = (HistoryRepository) target;
                // Both tables are emptied: the dates marked on the calendar and their sessions.
                repository.dao.deleteAll();
                repository.dao.clear();
                return;
            }
            default:
                return;
        }
    }
}
