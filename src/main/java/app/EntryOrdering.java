/*
 * Reorders entries by an order value read through OrderedEntry.dispatch, putting entries with a
 * nonzero or null order first and entries whose order is 0 last.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class EntryOrdering {
    public static final List sort(List list) {
        return sortByOrder(list);
    }

    // Entries whose order is not 0 come first, sorted by it; entries with order 0 follow in their original order.
    private static final List<OrderedEntry> sortByOrder(List<OrderedEntry> list) {
        // First pass keeps every entry whose order is not exactly 0, including those whose order
        // is null.
        ArrayList<OrderedEntry> ordered = new ArrayList<>();
        for (OrderedEntry entry : list) {
            Number order = (Integer) OrderedEntry.dispatch(new Object[]{entry}, 623617049, -623617048, System.identityHashCode(entry));
            if (order != null && order.intValue() == 0) {
                continue;
            }
            ordered.add(entry);
        }
        // sortedWith is stable, and Kotlin's compareValues ranks null before any number, so
        // entries with a null order come first and ties keep their input order. For orders A=3,
        // B=0, C=1, D=0, E=2 the result is C, E, A, B, D.
        List<OrderedEntry> result = kotlin.collections.CollectionsKt.toMutableList((Collection<OrderedEntry>) kotlin.collections.CollectionsKt.sortedWith(ordered, new Comparator<OrderedEntry>() {
            @Override
            public final int compare(OrderedEntry first, OrderedEntry second) {
                return kotlin.comparisons.ComparisonsKt.compareValues(
                        (Integer) OrderedEntry.dispatch(new Object[]{first}, 623617049, -623617048, System.identityHashCode(first)),
                        (Integer) OrderedEntry.dispatch(new Object[]{second}, 623617049, -623617048, System.identityHashCode(second)));
            }
        }));
        // Second pass collects the zero-order entries, in input order, to append after the sorted
        // ones.
        ArrayList<OrderedEntry> unordered = new ArrayList<>();
        for (OrderedEntry entry : list) {
            Number order = (Integer) OrderedEntry.dispatch(new Object[]{entry}, 623617049, -623617048, System.identityHashCode(entry));
            if (order != null && order.intValue() == 0) {
                unordered.add(entry);
            }
        }
        result.addAll(unordered);
        return result;
    }
}
