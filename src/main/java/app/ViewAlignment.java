/*
 * Each call reads the current offset from the source, falls back to the last valid one when the
 * reading is invalid, and stores the result for the next call. The offset is rounded to whole
 * pixels and added to the bounds' top-left corner. Then x is reduced by zero, half, or the full
 * constraint width for TopLeft, TopMiddle or TopRight.
 */
package app;

/**
 * Positions content at the top-left, top-middle or top-right of the given bounds, shifted by the
 * last valid offset.
 */
public final class ViewAlignment implements PositionProvider {

    private final PopupAlignment alignment;
    private final OffsetSource clock;
    private long lastValidTime;

    public ViewAlignment(
            PopupAlignment alignment,
            OffsetSource clock) {
        this.alignment = alignment;
        this.clock = clock;
        // Starts as the unspecified offset, so it serves as the fallback if the very first reading
        // is invalid.
        this.lastValidTime =
                Offsets.Companion.unspecified();
    }

    @Override
    public long calculatePosition(
            IntBounds verticalGapItem,
            long verticalGapItemParams,
            Direction verticalGapItemType,
            long constraints
    ) {
        long currentTime = this.clock.getOffset();

        // An invalid reading is replaced by the last stored value, so the position holds instead
        // of jumping.
        if (!OffsetChecks.isValid(currentTime)) {
            currentTime = lastValidTime;
        }
        lastValidTime = currentTime;

        final int alignOffset;
        final PopupAlignment alignmentVal = this.alignment;
        switch (alignmentVal) {
            case TopLeft:
                alignOffset = 0;
                break;
            case TopMiddle:
                alignOffset = IntSizes.widthOf(constraints) / 2;
                break;
            case TopRight:
                alignOffset = IntSizes.widthOf(
                        constraints);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        final long shader = IntOffsets.pack(
                Rounding.roundToInt(
                        Offsets.getX(
                                currentTime)),
                Rounding.roundToInt(
                        Offsets.getY(
                                currentTime)));

        // Example: left 100, top 50, offset (10.0, 20.0) and TopMiddle with width 80 give x = 100
        // + 10 - 40 = 70 and y = 50 + 20 = 70.
        return IntOffsets.pack(
                verticalGapItem.getLeft() + IntOffsetParts.xOf(shader) -
                        alignOffset,
                verticalGapItem.getTop()
                        + IntOffsetParts.yOf(shader));
    }
}
