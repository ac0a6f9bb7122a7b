package callbacks;

/** The host of the week strip; a tap on a day opens the workout history. */
public interface DayListener {
    void goHistory();
}
