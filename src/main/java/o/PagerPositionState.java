package o;

import kotlin.collections.CollectionsKt;

/**
 * Reports a pager's placed item range as the visible pages widened by offset on each side, clamped
 * to valid page indices.
 */
public final class PagerPositionState implements PlacedItemsState {
    private final PagerModel source;
    private final int offset;

    public PagerPositionState(
            PagerModel source,
            int offset) {
        this.source = source;
        this.offset = offset;
    }

    @Override
    public void remeasure() {
        // Remeasuring does nothing when the pager has no callback set.
        RemeasureCallback callbacks = source.remeasureCallback();
        if (callbacks != null) {
            callbacks.forceRemeasure();
        }
    }

    @Override
    public int itemCount() {
        return source.layoutInfo().pageCount();
    }

    @Override
    public boolean hasVisibleItems() {
        return !source.layoutInfo()
            .visiblePages().isEmpty();
    }

    @Override
    public int firstPlacedIndex() {
        // First visible page 1 with offset 3 gives max(0, -2) = 0.
        return Math.max(0, source.firstVisiblePage() - offset);
    }

    @Override
    public int lastPlacedIndex() {
        // Last visible page 8, offset 3 and 10 pages give min(9, 11) = 9; if no pages are visible,
        // CollectionsKt.last throws NoSuchElementException.
        return Math.min(
            itemCount() - 1,
                CollectionsKt.last(source.layoutInfo().visiblePages()).index() + offset);
    }
}
