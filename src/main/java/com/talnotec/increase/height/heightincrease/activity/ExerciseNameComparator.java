/*
 * Orders Exercise objects by name with String.compareTo, which compares character codes, so the
 * order is case-sensitive.
 */
package com.talnotec.increase.height.heightincrease.activity;

import model.Exercise;

import java.util.Comparator;

public final class ExerciseNameComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Exercise first = (Exercise) o1;
        Exercise second = (Exercise) o2;
        return first.name.compareTo(second.name);
    }
}
