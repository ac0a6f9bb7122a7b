package app.data;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        app.model.ScoredItem first = (app.model.ScoredItem) o1;
        // Highest score comes first. A difference beyond int range overflows and inverts the
        // order.
        return ((app.model.ScoredItem) o2).score - first.score;
    }
}
