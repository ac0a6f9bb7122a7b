package model;

/** A day (days since the epoch) on which at least one workout session was saved. */
public class HistoryDate {
    public long date;

    public HistoryDate(long date) {
        this.date = date;
    }
}
