/*
 * Wraps one HistoryDate insert as a Runnable; run calls the repository's DAO directly, so the
 * write happens on whichever thread runs the task.
 */
package app.data;

import model.HistoryDate;

public final class HistoryDateInsertTask implements Runnable {
    public final HistoryDate date;
    public final HistoryRepository repository;

    public HistoryDateInsertTask(HistoryRepository repository, HistoryDate date) {
        this.repository = repository;
        this.date = date;
    }

    @Override
    public void run() {
        this.repository.dao.insertDate(this.date);
    }
}
