/*
 * Gives the same ordering as ExerciseOrderComparator with the test written the other way:
 * ascending sortKey first, then ascending index to break ties.
 */
package app.listeners;

import java.util.Comparator;

import model.ExerciseItem;

public final class FoodOrderComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        ExerciseItem l = (ExerciseItem) lhs;
        ExerciseItem r = (ExerciseItem) rhs;
        return l.sortKey != r.sortKey ? (l.sortKey - r.sortKey) : (l.index - r.index);
    }
}
