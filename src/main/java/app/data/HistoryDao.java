package app.data;

import model.HistoryDate;
import model.HistoryItem;

import q1.h0_2;

public interface HistoryDao {
    /**
     * Returns h0_2, the same type UserDaoImpl returns and UserRepository stores as LiveData.
     */
    h0_2 observeAll();

    h0_2 observeAllGroups();

    h0_2 observeById(long id);

    h0_2 observeRange(long from, long to);

    void deleteAll();

    void insert(HistoryItem historyItem);

    void clear();

    void insertDate(HistoryDate historyDate);
}
