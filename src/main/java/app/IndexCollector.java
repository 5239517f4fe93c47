/*
 * Builds a list of item positions. It first adds resolved pinned positions that fall outside the
 * requested window but inside the table, then every position in the window.
 */
package app;

import java.util.ArrayList;
import kotlin.ranges.IntRange;

public final class IndexCollector {
    // Collects the indices found outside the range, followed by every index inside the range.
    public static final java.util.List<Integer> collectIndices(ItemProvider table, PinnedItemList indexes, RangeInfo range) {
        java.util.List<Integer> result;

        if (range.hasRange() || !indexes.isEmpty()) {
            result = (java.util.List) new ArrayList();
            // The window end is clamped to itemCount - 1, so range 5..20 with 10 items gives 5..9;
            // with no range the window is empty.
            IntRange window = range.hasRange() ? new IntRange(range.getStart(), Math.min(range.getEnd(), table.getItemCount() - 1)) : IntRange.Companion.getEMPTY();
            java.util.List<PinnedItemList.Entry> entries = (java.util.List) indexes;
            int entryCount = entries.size();
            for (int i = 0; i < entryCount; i++) {
                PinnedItemList.Entry entry = entries.get(i);
                int localIndex = KeyIndexLookup.findIndex(table, entry.getKey(), entry.getIndex());
                int windowStart = window.getFirst();
                // Positions inside the window are skipped here so the loop below adds each of them
                // once.
                if (localIndex > window.getLast() || windowStart > localIndex) {
                    // Resolved positions below 0, or at or past the item count, are dropped.
                    if (localIndex >= 0 && localIndex < table.getItemCount()) {
                        result.add(Integer.valueOf(localIndex));
                    }
                }
            }
            int rangeStart = window.getFirst();
            int rangeEnd = window.getLast();
            // An empty window has first greater than last, so nothing is added.
            if (rangeStart <= rangeEnd) {
                while (true) {
                    result.add(Integer.valueOf(rangeStart));
                    if (rangeStart == rangeEnd) {
                        break;
                    }
                    rangeStart++;
                }
            }
            return result;
        }
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
