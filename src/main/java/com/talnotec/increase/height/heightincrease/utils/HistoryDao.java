/*
 * Declares the read and write operations on HistoryItem records. Each read returns a raw LiveData,
 * and each write returns void.
 */
package com.talnotec.increase.height.heightincrease.utils;

import androidx.lifecycle.LiveData;

import com.talnotec.increase.height.heightincrease.model.HistoryItem;

public interface HistoryDao {
	LiveData getAllHistoryItem();

	/**
	 * Takes two long bounds, from and end, and returns a LiveData.
	 */
	LiveData findHistoryFromTo(long from, long end);

	LiveData findHistoryInDate(long date);

	LiveData getHistoryById(int id);

	void insertHistory(HistoryItem historyItem);

	void insertHistory(HistoryItem... historyItems);

	void update(HistoryItem... historyItems);

	void delete(HistoryItem... historyItems);

	void deleteAllHistoryItem();
}
