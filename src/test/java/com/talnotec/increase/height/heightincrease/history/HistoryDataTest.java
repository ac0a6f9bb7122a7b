/*
 * Tests the history database through HistoryRepository and its dao: workout sessions are stored
 * with a day number, and queries return them grouped by that day. Sessions are saved with the same
 * insert tasks and executor the app uses, each waited for before the next. Reads go through
 * LiveData, so the value helper observes it while running the main looper until a value arrives.
 * The session, save and value helpers are also used by the history screen tests.
 */
package com.talnotec.increase.height.heightincrease.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.data.HistoryDateInsertTask;
import app.data.HistoryItemInsertTask;
import app.data.HistoryRepository;

import com.talnotec.increase.height.heightincrease.model.HistoryItem;
import com.talnotec.increase.height.heightincrease.testutil.AppDriver;
import com.talnotec.increase.height.heightincrease.utils.HistoryDatabase;

import java.util.List;

import model.HistoryDate;
import model.HistoryGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The history database: sessions grouped by their day, and the two clear statements. */
@RunWith(RobolectricTestRunner.class)
public class HistoryDataTest {
    private HistoryRepository repository;

    /** Each test has its own app files: a database opened by an earlier test is not reused. */
    @Before
    public void openDatabase() {
        HistoryDatabase.instance = null;
        repository = new HistoryRepository((Application) AppDriver.context());
    }

    /**
     * Every session lasts 600,000 ms, which is ten minutes, and burns 42 calories. The screen
     * tests find these as "00:10:00" and "42 kcal".
     */
    static HistoryItem session(String name, long day, long start) {
        HistoryItem item = new HistoryItem();
        item.name = name;
        item.dateId = day;
        item.startTime = start;
        item.endTime = start + 600_000;
        item.calories = 42;
        return item;
    }

    /** Saves a session the way the workout screen does, on the database executor. */
    static void save(HistoryRepository repository, HistoryItem item) throws Exception {
        // The item is inserted before its date, and each get blocks, so both rows exist when the
        // method returns.
        HistoryDatabase.executor.submit(new HistoryItemInsertTask(repository, item)).get();
        HistoryDatabase.executor.submit(new HistoryDateInsertTask(repository, new HistoryDate(item.dateId))).get();
    }

    /** The value the LiveData delivers once its query has run. */
    static <T> T value(LiveData<T> data) {
        Object[] box = new Object[1];
        boolean[] seen = new boolean[1];
        data.observeForever(v -> {
            box[0] = v;
            seen[0] = true;
        });
        // Waits at most 100 rounds of about 70 ms and then fails through the assertion below
        // instead of returning an empty result.
        for (int i = 0; i < 100 && !seen[0]; i++) {
            AppDriver.idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no value delivered", seen[0]);
        return (T) box[0];
    }

    @Test
    public void sessionsAreGroupedByTheirDay() throws Exception {
        // Three of the four sessions fall on days 20000 and 20002, and D on day 20010 lies outside
        // the range queried below.
        save(repository, session("A", 20000, 1));
        save(repository, session("B", 20000, 2));
        save(repository, session("C", 20002, 3));
        save(repository, session("D", 20010, 4));

        // The range 20000 to 20005 includes both ends. It holds two groups in day order, with A
        // and B together under 20000.
        List<HistoryGroup> groups = value(repository.dao.getByDayRange(20000, 20005));
        assertEquals(2, groups.size());
        assertEquals(20000, groups.get(0).date.date);
        assertEquals(2, groups.get(0).items.size());
        assertEquals(20002, groups.get(1).date.date);
        assertEquals("C", groups.get(1).items.get(0).name);
        assertEquals(1, value(repository.dao.observeById(20010)).items.size());
        // Three groups are expected, one for each distinct day saved.
        assertEquals(3, value(repository.dao.getHistory()).size());
    }

    @Test
    public void clearStatementsEmptyOneTableEach() throws Exception {
        save(repository, session("A", 20000, 1));
        // deleteAll clears the session rows while the date row stays, so getHistory becomes empty
        // and observeAllGroups still reports the day.
        HistoryDatabase.executor.submit(() -> repository.dao.deleteAll()).get();
        assertEquals(0, value(repository.dao.getHistory()).size());
        assertEquals(1, value(repository.dao.observeAllGroups()).size());

        save(repository, session("B", 20001, 2));
        // clear removes what observeAllGroups reads, while B's stored row keeps one group in
        // getHistory with an empty item list.
        HistoryDatabase.executor.submit(() -> repository.dao.clear()).get();
        assertEquals(0, value(repository.dao.observeAllGroups()).size());
        List<HistoryGroup> groups = value(repository.dao.getHistory());
        assertEquals(1, groups.size());
        assertTrue(groups.get(0).items.isEmpty());
    }
}
