/*
 * Walks a list of entries with a cursor and turns each entry into a result built from three
 * nullable numbers plus label and labelId. The other values given to the constructor, such as tag,
 * groups, wrapping and strict, are only handed back through accessors.
 */
package o;

import java.util.List;

final class SegmentIterator {
    private final boolean strict;
    private final List<createOpenHelper> entries;
    private final boolean wrapping;
    private final int startIndex;
    private int cursor;
    private final int labelId;
    private final String tag;
    private final String label;
    private final List<createInvalidationTracker> groups;

    public SegmentIterator(
            String tag,
            String label,
            int labelId,
            final List<createOpenHelper> hours,
            int startIndex,
            List<createInvalidationTracker> groups,
            boolean wrapping,
            boolean strict) {
        this.tag = tag;
        this.label = label;
        this.labelId = labelId;
        // The list reference is stored as given, so later changes to the caller's list are seen by
        // next.
        this.entries = hours;
        this.startIndex = startIndex;
        this.groups = groups;
        this.wrapping = wrapping;
        this.strict = strict;
    }

    public final getBackingFieldMap next() {
        // Example: with 3 entries and startIndex 1, calls visit indices 0, 1, 2, 1, 2, 1 and so
        // on. A negative startIndex ends the walk, and a startIndex at or past the size makes next
        // return null from then on.
        if (cursor >= entries.size() && startIndex >= 0) {
            // wrap around the end of the list
            cursor = startIndex;
        }
        getBackingFieldMap minUth;
        if (cursor < entries.size()) {
            createOpenHelper hour = entries.get(cursor++);
            Number first = hour.IconCompatParcelizer();
            // Each missing number becomes -1; for example, a null first value gives c0 = -1.
            int c0 = first != null ? first.intValue() : -1;
            Number second = hour.write();
            int uth = second != null ? second.intValue() : -1;
            Number third = hour.read();
            int c1 = third != null ? third.intValue() : -1;
            minUth = new getBackingFieldMap(c0, uth, c1, label, labelId);
        } else {
            // null means there is no entry left to return.
            minUth = null;
        }
        return minUth;
    }

    public final boolean strict() {
        return strict;
    }

    public final boolean wrapping() {
        return wrapping;
    }

    public final String label() {
        return label;
    }

    public final List<createInvalidationTracker> groups() {
        return groups;
    }

    public final int labelId() {
        return labelId;
    }

    public final String tag() {
        return tag;
    }
}
