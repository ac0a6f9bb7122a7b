/*
 * Orders ExerciseItem objects by ascending sortKey, and by ascending index when two items share
 * the same sortKey.
 */
package app.listeners;

import java.util.Comparator;

import model.ExerciseItem;

public final class ExerciseOrderComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        ExerciseItem l = (ExerciseItem) lhs;
        ExerciseItem r = (ExerciseItem) rhs;
        return (!(l.sortKey != r.sortKey)) ? (l.index - r.index) : (l.sortKey - r.sortKey);
    }
}
