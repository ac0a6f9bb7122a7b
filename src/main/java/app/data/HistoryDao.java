/*
 * Declares the history operations: LiveData reads of groups or items, one by id and one over a
 * from and to range, plus inserts of items and dates and the deleteAll and clear calls.
 */
package app.data;

import model.HistoryDate;
import model.HistoryGroup;
import com.talnotec.increase.height.heightincrease.model.HistoryItem;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface HistoryDao {
    LiveData<List<HistoryGroup>> getHistory();

    LiveData<List<HistoryItem>> observeAllGroups();

    LiveData<HistoryGroup> observeById(long id);

    LiveData<List<HistoryGroup>> getByDayRange(long from, long to);

    void deleteAll();

    void insert(HistoryItem historyItem);

    void clear();

    void insertDate(HistoryDate historyDate);
}
