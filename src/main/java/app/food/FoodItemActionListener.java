/*
 * Callbacks a food list uses to report adding, removing or selecting one FoodItem.
 */
package app.food;

import model.FoodItem;

public interface FoodItemActionListener {
    void onAddFood(FoodItem item);
    void onRemoveFood(FoodItem item);
    void onSelectFood(FoodItem item);
}
