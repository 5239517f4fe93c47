/*
 * Measures one line of a span layout. For each span in the line, build turns the span's slot count
 * into a fixed width or height constraint from the slot sizes and positions, and asks the item
 * provider to measure the item under that constraint. It then hands the measured items to the
 * subclass's createLayout.
 */
package o;

import core.IntBounds;

import java.util.List;

public abstract class AbstractRangeMeasure {
    private final boolean isLtr;
    private final SlotSizes source;
    private final int count;
    private final int startIndex;
    private final MeasuredItemProvider builder;
    private final SpanLayout provider;

    public AbstractRangeMeasure(boolean isLtr, SlotSizes source, int count, int startIndex, MeasuredItemProvider builder, SpanLayout provider) {
        this.isLtr = isLtr;
        this.source = source;
        this.count = count;
        this.startIndex = startIndex;
        this.builder = builder;
        this.provider = provider;
    }

    /**
     * Subclasses assemble the line from the measured items, which are in span order, together with
     * the line's spans and the spacing chosen in build.
     */
    public abstract MeasuredLine createLayout(int lineIndex, SnapshotStateList[] items, List<ItemSpan> spans, int spacing);

    public final MeasuredLine build(int lineIndex) {
        SpanLayout.Line line = this.provider.lineOf(lineIndex);
        int size = line.spans().size();
        int startSlot = 0;
        // Every non-empty line except the one ending at the last item gets the spacing.
        int spacing = (size != 0 && line.firstItemIndex() + size != this.count) ? this.startIndex : 0;
        SnapshotStateList[] items = new SnapshotStateList[size];
        for (int i = 0; i < size; i++) {
            ItemSpan span = line.spans().get(i);
            // startSlot grows by each span's slot count, so each item's constraint covers the
            // slots right after the previous item's; spans of 2 and 1 give ranges starting at
            // slots 0 and 2.
            int spanSlots = ItemSpan.lineSpan(span.packedValue());
            long constraints = computeRange(startSlot, spanSlots);
            MeasuredItemProvider itemProvider = this.builder;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            SnapshotStateList item = itemProvider.measure(line.firstItemIndex() + i, spacing, constraints);
            startSlot += spanSlots;
            items[i] = item;
        }
        return createLayout(lineIndex, items, line.spans(), spacing);
    }

    public final long computeRange(int startTile, int spanTiles) {
        int size;
        if (spanTiles == 1) {
            size = this.source.sizes()[startTile];
        } else {
            // From the start of the first slot to the end of the last one.
            int endTile = (startTile + spanTiles) - 1;
            int endPosition = this.source.positions()[endTile];
            // With positions {0,100,200} and sizes {90,90,90}, starting at slot 0 and spanning 3
            // slots gives 90 + 200 - 0 = 290, which includes the gaps between slots.
            size = this.source.sizes()[endTile] + endPosition - this.source.positions()[startTile];
        }
        int fixedSize = IntBounds.atLeast(size, 0);
        return this.isLtr ? LayoutConstraints.Companion.ofFixedWidth(fixedSize) : LayoutConstraints.Companion.ofFixedHeight(fixedSize);
    }

    public final long computeFullRange(int lineIndex) {
        this.provider.slotsPerLine();
        // The range always starts at slot 0 and covers as many slots as spanOf returns for the
        // line.
        return computeRange(0, this.provider.spanOf(lineIndex));
    }
}
