package app.food;

/** The screen that hosts the meal slots of a day. */
public interface RecipeItemListener {
}
