package com.talnotec.increase.height.heightincrease.utils;

import androidx.lifecycle.C_2;

import com.talnotec.increase.height.heightincrease.model.HistoryItem;

public interface HistoryDao {
	C_2 getAllHistoryItem();

	C_2 findHistoryFromTo(long from, long end);

	C_2 findHistoryInDate(long date);

	C_2 getHistoryById(int id);

	void insertHistory(HistoryItem historyItem);

	/**
	 * A call with a single item binds to the fixed-arity overload above, never to this varargs
	 * one.
	 */
	void insertHistory(HistoryItem... historyItems);

	void update(HistoryItem... historyItems);

	void delete(HistoryItem... historyItems);

	void deleteAllHistoryItem();
}
