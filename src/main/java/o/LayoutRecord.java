/*
 * Holds one item built from measured children stacked along a main axis, vertical or horizontal,
 * and places them with optional placement animations. The constructor sums the children's
 * main-axis sizes and keeps the largest cross-axis size. layout must run before place: it stores
 * an x,y pair per child in positions, stacking the children end to end. adjust shifts those
 * main-axis coordinates unless the record is frozen. place turns each pair into a final offset by
 * applying animation lookahead and delta, mirroring when reversed and adding the fixed offset.
 */
package o;

import core.IntBounds;

public final class LayoutRecord implements MeasuredItemInfo
{
    private final int index;
    private final java.util.List<MeasuredChild> items;
    private final boolean isVertical;
    private final AxisAlignment.Horizontal horizontalAlignment;
    private final AxisAlignment.Vertical verticalAlignment;
    private final Direction measureHelper;
    private final boolean reverse;
    private final int spacing;
    private final int trailing;
    private final int extraSize;
    private final long offset;
    private final Object key;
    private final Object data;
    private final ItemAnimator itemLookup;
    // Two entries per child: its x and y position.
    private final int[] positions;
    /**
     * Main-axis start of the item, set by layout and moved by adjust.
     */
    private int position;
    private int endPosition;
    /**
     * Set by layout to -spacing; place subtracts a child's main size from it to get the start
     * limit.
     */
    private int negativeSpacing;
    private final int totalMainSize;
    private final int crossSize;
    /**
     * Integer.MIN_VALUE until layout runs, so place can tell whether layout was called. Layout
     * stores requestedHeight here when vertical and requestedWidth otherwise, and reverse mode
     * mirrors against it.
     */
    private int crossOrigin;
    private final int maxCrossSize;
    /**
     * Once set by freeze, adjust returns without changing anything.
     */
    private boolean frozen;

    private LayoutRecord(int index, java.util.List<? extends MeasuredChild> items, boolean isVertical, AxisAlignment.Horizontal horizontalAlignment, AxisAlignment.Vertical verticalAlignment, Direction measureHelper, boolean reverse, int spacing, int trailing, int extraSize, long offset, Object key, Object data, ItemAnimator itemLookup)
    {
        this.index = index;
        this.items = (java.util.List<MeasuredChild>) items;
        this.isVertical = isVertical;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.measureHelper = measureHelper;
        this.reverse = reverse;
        this.spacing = spacing;
        this.trailing = trailing;
        this.extraSize = extraSize;
        this.offset = offset;
        this.key = key;
        this.data = data;
        this.itemLookup = itemLookup;
        this.crossOrigin = Integer.MIN_VALUE;
        int size = items.size();
        int mainSize = 0;
        int crossSize = 0;
        for (int i = 0; i < size; i++) {
            MeasuredChild placeable = items.get(i);
            // Example, vertical with children 100x40 and 80x60: the main sum is 40+60=100 and the
            // largest cross size is max(100,80)=100.
            mainSize += isVertical ? placeable.getHeight() : placeable.getWidth();
            crossSize = Math.max(crossSize, !isVertical ? placeable.getHeight() : placeable.getWidth());
        }
        this.totalMainSize = mainSize;
        // getSize() reads totalMainSize, so that field must be assigned first. With a main sum of
        // 100 and extraSize 8 this gives 108, and a negative total is clamped to 0.
        this.crossSize = IntBounds.atLeast(getSize() + this.extraSize, 0);
        this.maxCrossSize = crossSize;
        // Shift by one doubles the count, leaving room for an x,y pair per child.
        this.positions = new int[this.items.size() << 1];
    }

    public final int size() {
        return items.size();
    }

    public final Object getItem(int index) {
        return items.get(index).getParentData();
    }

    /**
     * Each child sits at the running main-axis value, which then grows by that child's main size.
     * Example, vertical, start 10, heights 40 and 60: y is 10 for the first and 50 for the second.
     * The cross coordinate comes from the alignment for that orientation, and the method throws if
     * that alignment is null.
     */
    public final void layout(int mainAxis, int requestedWidth, int requestedHeight) {
        this.position = mainAxis;
        this.crossOrigin = isVertical ? requestedHeight : requestedWidth;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            MeasuredChild placeable = items.get(i);
            int index = i << 1;
            int placeableSize;
            if (isVertical) {
                AxisAlignment.Horizontal alignment = horizontalAlignment;
                if (alignment == null) {
                    throw new IllegalArgumentException("null horizontalAlignment when isVertical == true".toString());
                }
                // Horizontal alignment also receives measureHelper, while the vertical one below
                // does not.
                positions[index] = alignment.align(placeable.getWidth(), requestedWidth, measureHelper);
                positions[index + 1] = mainAxis;
                placeableSize = placeable.getHeight();
            } else {
                positions[index] = mainAxis;
                AxisAlignment.Vertical alignment = verticalAlignment;
                if (alignment == null) {
                    throw new IllegalArgumentException("null verticalAlignment when isVertical == false".toString());
                }
                positions[index + 1] = alignment.align(placeable.getHeight(), requestedHeight);
                placeableSize = placeable.getWidth();
            }
            mainAxis += placeableSize;
        }
        this.negativeSpacing = -spacing;
        // End limit for place: an item counts as past the end when its main coordinate is at or
        // beyond this.
        this.endPosition = this.crossOrigin + this.trailing;
    }

    public final long getItemBounds(int index) {
        int offsetIndex = index << 1;
        // The pair for child index i sits at 2i and 2i+1.
        return OffsetPacker.pack(positions[offsetIndex], positions[offsetIndex + 1]);
    }

    public final void adjust(int delta, boolean adjustKeyedState) {
        if (this.frozen) {
            return;
        }
        // getOffset() returns the current position, so the position moves by delta.
        this.position = getOffset() + delta;
        int length = positions.length;
        for (int index = 0; index < length; index++) {
            // Only the main-axis coordinate of each pair moves.
            boolean shouldAdjust = false;
            // Odd slots hold y and even slots hold x. Example, vertical with delta 5: the pair
            // (3,10) becomes (3,15).
            if (isVertical && index % 2 == 1) {
                shouldAdjust = true;
            } else if (!isVertical && index % 2 == 0) {
                shouldAdjust = true;
            }
            if (shouldAdjust) {
                positions[index] = positions[index] + delta;
            }
        }
        if (!adjustKeyedState) {
            return;
        }
        // Moves each child's animation raw offset by the same delta on the main axis only, so
        // animations keep pace with the shift.
        int count = size();
        for (int i = 0; i < count; i++) {
            PlacementAnimation node = itemLookup.getAnimation(getKey(), i);
            if (node != null) {
                long endPx = node.getRawOffset();
                int x = isVertical ? PackedOffsets.x(endPx) : PackedOffsets.x(endPx) + delta;
                int y = (isVertical ? delta : 0) + PackedOffsets.y(endPx);
                node.setRawOffset(OffsetPacker.pack(x, y));
            }
        }
    }

    private final int mainAxisOf(long packedOffset) {
        return isVertical ? PackedOffsets.y(packedOffset) : PackedOffsets.x(packedOffset);
    }

    private final int mainSizeOf(MeasuredChild placeable) {
        return isVertical ? placeable.getHeight() : placeable.getWidth();
    }

    /**
     * Requires layout first. While anyAnimationsInProgress is true, a child with an animation
     * records its laid-out offset as the lookahead and is placed there. Otherwise the child uses
     * its lookahead offset when one is set and adds the animation's placement delta.
     */
    public final void place(MeasuredChild.Placer scope, boolean anyAnimationsInProgress) {
        if (!(this.crossOrigin != Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("position() should be called first".toString());
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            MeasuredChild placeable = this.items.get(i);
            // Start limit: a child is fully before the range when its main coordinate is at or
            // below -spacing minus its size. Example: spacing 8 and height 40 give -48.
            int startAdjusted = this.negativeSpacing - mainSizeOf(placeable);
            int endAdjusted = this.endPosition;
            long itemOffset = getItemBounds(i);
            kotlin.jvm.functions.Function1<LayerScope, kotlin.Unit> targetAlpha;
            PlacementAnimation node = this.itemLookup.getAnimation(getKey(), i);
            if (node != null) {
                if (anyAnimationsInProgress) {
                    node.setLookaheadOffset(itemOffset);
                } else {
                    if (!PackedOffsets.equal(node.getLookaheadOffset(), PlacementAnimation.Offsets.unspecified())) {
                        itemOffset = node.getLookaheadOffset();
                    }
                    long placementDelta = node.getPlacementDelta();
                    long animatedOffset = OffsetPacker.pack(PackedOffsets.x(itemOffset) + PackedOffsets.x(placementDelta), PackedOffsets.y(placementDelta) + PackedOffsets.y(itemOffset));
                    // Stop the animation when the item stays entirely outside the visible range.
                    if (mainAxisOf(itemOffset) <= startAdjusted && mainAxisOf(animatedOffset) <= startAdjusted
                            || mainAxisOf(itemOffset) >= endAdjusted && mainAxisOf(animatedOffset) >= endAdjusted) {
                        node.cancelPlacementAnimation();
                    }
                    itemOffset = animatedOffset;
                }
                targetAlpha = node.getLayerBlock();
            } else {
                targetAlpha = LayerBlocks.getDefault();
            }
            // Mirrors the main-axis coordinate within crossOrigin, accounting for the child's
            // size. Example: crossOrigin 500, y 10 and height 40 give 500-10-40=450. The cross
            // coordinate is left unchanged.
            if (this.reverse) {
                long unreversed = itemOffset;
                int endOffset = this.isVertical ? PackedOffsets.x(unreversed) : (this.crossOrigin - PackedOffsets.x(unreversed)) - mainSizeOf(placeable);
                itemOffset = OffsetPacker.pack(endOffset, this.isVertical ? (this.crossOrigin - PackedOffsets.y(unreversed)) - mainSizeOf(placeable) : PackedOffsets.y(unreversed));
            }
            long positionOffset = this.offset;
            // The fixed item offset is added last, after any animation and mirroring.
            long writtenOffset = OffsetPacker.pack(PackedOffsets.x(itemOffset) + PackedOffsets.x(positionOffset), PackedOffsets.y(itemOffset) + PackedOffsets.y(positionOffset));
            // Vertical records use placeWithLayer and horizontal ones placeRelativeWithLayer, each
            // with the chosen layer block.
            if (this.isVertical) {
                MeasuredChild.Placer.placeWithLayer(scope, placeable, writtenOffset, targetAlpha, 2);
            } else {
                MeasuredChild.Placer.placeRelativeWithLayer(scope, placeable, writtenOffset, targetAlpha, 2);
            }
        }
    }

    public final int getMaxCrossSize() {
        return this.maxCrossSize;
    }

    public final void freeze() {
        this.frozen = true;
    }

    public final boolean isVertical() {
        return this.isVertical;
    }

    public final int getCrossSize() {
        return this.crossSize;
    }

    @Override // app.MeasuredItemInfo
    public int getSize() {
        // The summed main-axis size of all children, computed in the constructor.
        return this.totalMainSize;
    }

    @Override // app.MeasuredItemInfo
    public int getOffset() {
        return this.position;
    }

    public final boolean isFrozen() {
        return this.frozen;
    }

    @Override // app.MeasuredItemInfo
    public Object getKey() {
        return this.key;
    }

    @Override // app.MeasuredItemInfo
    public int getIndex() {
        return this.index;
    }

    public LayoutRecord(int index, java.util.List items, boolean isVertical, AxisAlignment.Horizontal horizontalAlignment, AxisAlignment.Vertical verticalAlignment, Direction direction, boolean reverse, int spacing, int trailing, int extraSize, long offset, Object key, Object data, ItemAnimator itemLookup, byte marker) {
        this(index, items, isVertical, horizontalAlignment, verticalAlignment, direction, reverse, spacing, trailing, extraSize, offset, key, data, itemLookup);
    }
}
