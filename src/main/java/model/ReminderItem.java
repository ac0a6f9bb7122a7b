package model;

/**
 * One row of the reminder table in workout.db: an "HH:mm" time, an on/off flag and the repeat days,
 * bit i meaning Calendar day i + 1 (127 every day, 0 once). An id of -1 marks a row not stored yet.
 */
public class ReminderItem {
    public int id;
    public String time;
    public int active;
    public int repeatDays;
}
