/*
 * Holds four padding values in dp and resolves start and end into left and right by layout
 * direction. Equality, hashing and text all go through Dimens helpers over the same four fields in
 * the same order, which keeps equals and hashCode consistent.
 */
package domain;

import androidx.compose.ui.unit.LayoutDirection;
import o.Dimens;

public final class PaddingValuesImpl implements PaddingValues {
    private final float start;
    private final float top;
    private final float end;
    private final float bottom;

    /**
     * Padding for start, top, end, and bottom.
     */
    private PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    // Public entry point; the trailing byte only sets it apart from the private constructor.
    public PaddingValuesImpl(float start, float top, float end, float bottom, byte marker) {
        this(start, top, end, bottom);
    }

    @Override
    public float calculateLeft(LayoutDirection layoutDirection) {
        // Ltr maps start to left, and every other direction maps end to left; start 8 and end 16
        // give left 8 in Ltr and 16 in Rtl. calculateRight mirrors this.
        return (layoutDirection == LayoutDirection.Ltr) ? start : end;
    }

    @Override
    public float calculateTop() {
        return top;
    }

    @Override
    public float calculateRight(LayoutDirection layoutDirection) {
        return (layoutDirection == LayoutDirection.Ltr) ? end : start;
    }

    @Override
    public float calculateBottom() {
        return bottom;
    }

    @Override
    public boolean equals(Object other) {
        // Only another PaddingValuesImpl can be equal; a different PaddingValues implementation
        // with the same four values is not.
        if (!(other instanceof PaddingValuesImpl)) return false;
        return
                Dimens.dpEquals(this.start,      ((PaddingValuesImpl) other).start)
             && Dimens.dpEquals(this.top,        ((PaddingValuesImpl) other).top)
             && Dimens.dpEquals(this.end,        ((PaddingValuesImpl) other).end)
             && Dimens.dpEquals(this.bottom,     ((PaddingValuesImpl) other).bottom);
    }

    @Override
    public int hashCode() {
        // Combines the four hashes with multiplier 31, in the order equals compares them, so equal
        // paddings hash alike.
        int result = Dimens.dpHash(start);
        result = 31 * result + Dimens.dpHash(top);
        result = 31 * result + Dimens.dpHash(end);
        result = 31 * result + Dimens.dpHash(bottom);
        return result;
    }

    @Override
    public String toString() {
        // Lists the fields in start, top, end, bottom order, each formatted by Dimens.dpToString.
        return "PaddingValues(" +
                "start=" + Dimens.dpToString(start) +
                ", top=" + Dimens.dpToString(top) +
                ", end=" + Dimens.dpToString(end) +
                ", bottom=" + Dimens.dpToString(bottom) +
                ')';
    }
}
