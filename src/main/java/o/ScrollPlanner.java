/*
 * Holds the result of one list layout pass: placed items, head, tail and total counts, start and
 * end offsets, spacing, and first and last items. Width, height, values and apply are forwarded to
 * a wrapped LayoutResult. The only mutable state is scrollOffset, pendingScroll and measured.
 * scrollBy changes these together when a scroll can be absorbed by shifting the already placed
 * items.
 */
package o;

import java.util.List;
import java.util.Map;

public final class ScrollPlanner implements ListLayoutInfo,LayoutResult{
    private final List<PlacedItem> items;
    private final int headCount;
    private final int tailCount;
    private final int totalCount;
    private final LayoutMode layout;
    private final int startOffset;
    private final int endOffset;
    private final boolean reverse;
    private final int spacing;
    private final PlacedItem firstItem;
    private final PlacedItem lastItem;
    private float scrollOffset;
    private int pendingScroll;
    private boolean measured;
    private final boolean frozen;
    private final LayoutResult delegate;

    public ScrollPlanner(List<PlacedItem> items, int headCount, int tailCount, int totalCount, LayoutMode layout, int startOffset, int endOffset, boolean reverse, int spacing, PlacedItem firstItem, PlacedItem lastItem, float scrollOffset, int pendingScroll, boolean measured, LayoutResult delegate, boolean frozen) {
        this.items = items;
        this.headCount = headCount;
        this.tailCount = tailCount;
        this.totalCount = totalCount;
        this.layout = layout;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.reverse = reverse;
        this.spacing = spacing;
        this.firstItem = firstItem;
        this.lastItem = lastItem;
        this.scrollOffset = scrollOffset;
        this.pendingScroll = pendingScroll;
        this.measured = measured;
        this.frozen = frozen;
        this.delegate = delegate;
    }
    @Override
    public long getSize(){
        // Packs the delegate's width and height into one long via SizePacking.
        return SizePacking.pack(getWidth(), getHeight());
    }

    @Override
    public int getStartPadding(){
        // Negated start offset, so a start offset of 12 gives padding -12.
        return -getStartOffset();
    }

    public final boolean hasPendingChanges(){
        // Parsed as (first item present and not at index 0) or pending scroll nonzero; a null
        // first item with zero pending scroll gives false.
        if(firstItem != null && firstItem.getIndex() != 0 || pendingScroll != 0)
            return true;
        return false;
    }

    // Shifts the placed items in place when the scroll stays within them; returns whether it was applied.
    public final boolean scrollBy(int delta){
        int index = 0;
        // The sum of head and tail counts bounds the remaining pending scroll and scales delta
        // into a fraction of scrollOffset.
        int extent = getHeadCount() + getTailCount();
        // Frozen results, empty item lists and a missing first item never accept an in-place
        // scroll.
        if(!frozen && !getItems().isEmpty() && firstItem != null){
            int remaining = pendingScroll - delta;
            // The pending scroll left after this delta must stay in [0, extent). For example,
            // extent 100, pendingScroll 30 and delta 20 leave 10 and pass, while delta 40 leaves
            // -10 and fails.
            if(remaining >= 0 && remaining < extent){
                float fraction;
                if(extent != 0)
                    fraction = (float)delta / (float)extent;
                else
                    fraction = 0.0F;

                // Continuing the example, fraction is 20/100 = 0.2, so a scrollOffset of 0.1
                // becomes -0.1, inside the accepted open range (-0.5, 0.5).
                float newOffset = scrollOffset - fraction;
                if(lastItem != null && !(newOffset >= 0.5F)){
                    if(newOffset <= -0.5F)
                        return false;

                    PlacedItem first = kotlin.collections.CollectionsKt.first(getItems());
                    PlacedItem last = kotlin.collections.CollectionsKt.last(getItems());
                    boolean fits;
                    // A positive delta needs more than delta of room between the first item and
                    // startOffset and between the last item and endOffset. For example, offsets
                    // -50 against 0 and 450 against 500 give min(50, 50) = 50 > 20. A negative
                    // delta checks the opposite side against -delta.
                    if(delta < 0)
                        fits = Math.min(first.getOffset() + extent - getStartOffset(), last.getOffset() + extent - getEndOffset()) > -delta;
                    else
                        fits = Math.min(getStartOffset() - first.getOffset(), getEndOffset() - last.getOffset()) > delta;
                    if(fits){
                        scrollOffset = scrollOffset - fraction;
                        pendingScroll = pendingScroll - delta;
                        List<PlacedItem> list = getItems();
                        int size = list.size();
                        // Each placed item receives shift(delta).
                        for(; index < size; index++)
                            list.get(index).shift(delta);

                        // measured becomes true on the first positive scroll, and success is
                        // reported either way.
                        if(!measured && delta > 0){
                            measured = true;
                            return true;
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void apply(){
        delegate.apply();
    }


    @Override
    public int getWidth(){
        return delegate.getWidth();
    }


    @Override
    public List<PlacedItem> getItems(){
        return items;
    }

    public int getStartOffset(){
        return startOffset;
    }

   public int getEndOffset(){
       return endOffset;
   }


    @Override
    public int getTailCount(){
        return tailCount;
    }


    @Override
    public int getHeadCount(){
        return headCount;
    }


    @Override
    public LayoutMode getLayout(){
        return layout;
    }


    @Override
    public int getHeight(){
        return delegate.getHeight();
    }

    public final int getPendingScroll(){
        return pendingScroll;
    }

    public final PlacedItem getFirstItem(){
        return firstItem;
    }

    public final float getScrollOffset(){
        return scrollOffset;
    }

    public final PlacedItem getLastItem(){
        return lastItem;
    }

    public final boolean isMeasured(){
        return measured;
    }
    @Override
    public int getSpacing(){
        return spacing;
    }


    @Override
    public Map<ValueKey, Integer> getValues(){
        return delegate.getValues();
    }

    @Override
    public int getTotalCount(){
        return totalCount;
    }
}
