package food;

/** The screen that edits the foods of one meal. */
public interface FoodActionListener {
}
