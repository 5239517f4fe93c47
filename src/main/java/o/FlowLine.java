/*
 * Describes one measured line of layout items. Size, placement and keyed values come from the
 * wrapped MeasuredLayout, while the item list, bounds, padding, metrics, index and count are fixed
 * at construction. Only offset, expanded and position change afterwards, all through tryShift,
 * which moves every item in place instead of measuring again and records the accepted shift.
 */
package o;

import java.util.List;
import java.util.Map;

public final class FlowLine implements ListLayoutInfo, MeasuredLayout {
    private final MeasuredLayout delegate;
    private final boolean fixed;
    private final boolean wrapped;
    private final LayoutMetrics metrics;
    private final float weight;
    private final int padding;
    private final java.util.List<LayoutItem> items;
    private final int count;
    private final int index;
    private final int startBound;
    private final int endBound;
    private final LayoutItem leadingItem;
    /**
     * Distance into the leading item. tryShift only accepts a shift that leaves this value between
     * 0 and just below the leading item's size.
     */
    private int offset;
    /**
     * Set to true by the first positive shift and never cleared in this class.
     */
    private boolean expanded;
    /**
     * The last shift that tryShift accepted, stored as a float.
     */
    private float position;

    public FlowLine(LayoutItem leadingItem, int offset, boolean expanded, float position, MeasuredLayout delegate, float weight, boolean fixed, java.util.List<LayoutItem> items, int startBound, int endBound, int padding, boolean wrapped, LayoutMetrics metrics, int index, int count) {
        this.leadingItem = leadingItem;
        this.offset = offset;
        this.expanded = expanded;
        this.position = position;
        this.weight = weight;
        this.fixed = fixed;
        this.items = items;
        this.startBound = startBound;
        this.endBound = endBound;
        this.padding = padding;
        this.wrapped = wrapped;
        this.metrics = metrics;
        this.index = index;
        this.count = count;
        this.delegate = delegate;
    }

    @Override
    public long getPackedSize() {
        // Width and height are read from the delegate each time this is called.
        return PackedSize.pack(getWidth(), getHeight());
    }

    // Moves every item by the given amount without a new layout pass, when the leading item and both bounds allow it.
    public final boolean tryShift(int offset, boolean includeEmptyTail) {
        int i = 0;
        // Rejects the shift if the line is fixed, has no items or no leading item, or if the new
        // offset would leave the leading item. With offset 10, leading size 30 and a shift of 4,
        // remaining is 6 and the check passes; a shift of 11 gives -1 and fails.
        if (!fixed && !getItems().isEmpty()) {
            if (leadingItem != null) {
                int leadingSize = leadingItem.getSize();
                int remaining = this.offset - offset;
                if (remaining >= 0 && remaining < leadingSize) {
                    LayoutItem firstItem = kotlin.collections.CollectionsKt.first(getItems());
                    LayoutItem lastItem = kotlin.collections.CollectionsKt.last(getItems());
                    // If the first item is locked, control falls through to the final false. A
                    // locked last item also fails.
                    if (!firstItem.isLocked()) {
                        if (lastItem.isLocked()) {
                            return false;
                        }
                        // For a negative shift, size + offset - bound must exceed -offset at both
                        // ends. For example, a first item of size 40 at offset -10 with startBound
                        // 0 gives 30, so any shift of -30 or lower fails.
                        if (offset < 0) {
                            if (java.lang.Math.min(firstItem.getSize() + firstItem.getOffset() - getStartBound(),
                                    lastItem.getSize() + lastItem.getOffset() - getEndBound()) <= -offset) {
                                return false;
                            }
                        } else if (java.lang.Math.min(getStartBound() - firstItem.getOffset(),
                                getEndBound() - lastItem.getOffset()) <= offset) {
                            return false;
                        }
                        // Reached only when every check passes, and updates offset, each item and
                        // position together. With startBound 0, first offset -20, endBound 100 and
                        // last offset 90, the gaps are 20 and 10, so a shift of 4 passes and
                        // offset 10 becomes 6.
                        this.offset -= offset;
                        List<LayoutItem> items = getItems();
                        for (int size = items.size(); i < size; i++) {
                            // includeEmptyTail is passed unchanged to each item.
                            items.get(i).shiftBy(offset, includeEmptyTail);
                        }
                        this.position = offset;
                        // expanded becomes true only after a positive shift. Zero and negative
                        // shifts leave it as it was.
                        if (expanded || offset <= 0) {
                            return true;
                        }
                        expanded = true;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void place() {
        delegate.place();
    }

    @Override
    public int getWidth() {
        return delegate.getWidth();
    }

    @Override
    public List<LayoutItem> getItems() {
        return items;
    }

    @Override
    public int getStartBound() {
        return startBound;
    }

    @Override
    public int getEndBound() {
        return endBound;
    }

    @Override
    public int getPadding() {
        return padding;
    }

    public final float getWeight() {
        return weight;
    }

    @Override
    public boolean isWrapped() {
        return wrapped;
    }

    @Override
    public LayoutMetrics getMetrics() {
        return metrics;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public int getHeight() {
        return delegate.getHeight();
    }

    public final int getOffset() {
        return offset;
    }

    public final LayoutItem getLeadingItem() {
        return leadingItem;
    }

    public final float getPosition() {
        return position;
    }

    public final boolean isExpanded() {
        return expanded;
    }

    public final boolean hasContent() {
        // Parsed as (leading item present and its index not 0) or offset not 0. A line whose
        // leading item has index 0 therefore has content only when its offset is nonzero.
        return leadingItem != null && leadingItem.getIndex() != 0 || offset != 0;
    }

    @Override
    public Map<LayoutKey, Integer> getKeyedValues() {
        return delegate.getKeyedValues();
    }
}
