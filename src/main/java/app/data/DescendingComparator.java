/*
 * Sorts NutritionDay objects by date, larger first: for dates 5 and 9, compare returns 4, so 9
 * comes first.
 */
package app.data;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        model.NutritionDay first = (model.NutritionDay) o1;
        return ((model.NutritionDay) o2).date - first.date;
    }
}
