/*
 * Picks the header that should stay pinned above the first visible item, measures it, and places
 * it at the top edge unless the next header pushes it up. The caller's items list is changed in
 * place, and the pinned header, or null, is returned.
 */
package o;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RecordMerger {
    /**
     * items must be non-empty and mutable, and headerIndexes ascending; first throws on an empty
     * list.
     */
    public static final MeasuredItem merge(List<MeasuredItem> items, MeasuredItemProvider itemProvider, List<Integer> headerIndexes, int beforeContentPadding, int layoutWidth, int layoutHeight) {
        int firstIndex = CollectionsKt.first(items).index();
        int headerCount = headerIndexes.size();
        int position = 0;
        int nextHeader = -1;
        int currentHeader = -1;
        // find the last header at or before the first item, and the header after it
        while (position < headerCount && ((Number) headerIndexes.get(position)).intValue() <= firstIndex) {
            currentHeader = ((Number) headerIndexes.get(position)).intValue();
            // Example: headers 0, 5 and 10 with first item 7 give currentHeader 5 and nextHeader
            // 10; nextHeader is -1 when no later header exists.
            nextHeader = ((Number) (++position >= 0 && position <= CollectionsKt.getLastIndex(headerIndexes)
                    ? headerIndexes.get(position) : Integer.valueOf(-1))).intValue();
        }
        int itemCount = items.size();
        // Integer.MIN_VALUE marks a header that is not among the measured items.
        int currentHeaderOffset = Integer.MIN_VALUE;
        int nextHeaderOffset = Integer.MIN_VALUE;
        int currentHeaderPosition = -1;
        for (int i = 0; i < itemCount; i++) {
            MeasuredItem item = items.get(i);
            if (item.index() == currentHeader) {
                currentHeaderOffset = item.offset();
                currentHeaderPosition = i;
            } else if (item.index() == nextHeader) {
                nextHeaderOffset = item.offset();
            }
        }
        MeasuredItem header;
        if (currentHeader == -1) {
            header = null;
        } else {
            header = itemProvider.getAndMeasure(currentHeader);
            header.markNonScrollable();
            int offset;
            if (currentHeaderOffset != Integer.MIN_VALUE) {
                // Example: padding 10 and offset -40 give -10, holding the header at the top edge.
                offset = Math.max(-beforeContentPadding, currentHeaderOffset);
            } else {
                offset = -beforeContentPadding;
            }
            // If the next header is at 20 and this one is 50 tall, min(-10, -30) moves it up to
            // -30.
            header.position(nextHeaderOffset != Integer.MIN_VALUE
                    ? Math.min(offset, nextHeaderOffset - header.size()) : offset, layoutWidth, layoutHeight);
            if (currentHeaderPosition != -1) {
                // Replacing or prepending keeps a single entry for the header.
                items.set(currentHeaderPosition, header);
            } else {
                items.add(0, header);
            }
        }
        return header;
    }
}
