package adapter;

/** The host of GoalAdapter's plan rows; a row tap opens the plan from it. */
public interface GoalListener {
}
