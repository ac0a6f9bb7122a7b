/*
 * Wraps one HistoryItem insert as a Runnable; run calls HistoryDao.insert through the repository,
 * so the write happens on whichever thread executes the task.
 */
package app.data;

import com.talnotec.increase.height.heightincrease.model.HistoryItem;

public final class HistoryItemInsertTask implements Runnable {
    public final HistoryItem item;
    public final HistoryRepository repository;

    public HistoryItemInsertTask(HistoryRepository repository, HistoryItem item) {
        this.repository = repository;
        this.item = item;
    }

    @Override
    public void run() {
        this.repository.dao.insert(this.item);
    }
}
