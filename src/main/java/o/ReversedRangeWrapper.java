/*
 * Every width query goes to the wrapped object's height counterpart and every height query to its
 * width counterpart, covering plain ranges, per-size ranges and alignments. canSwapDimensions and
 * getRateRange pass through unchanged. The constructor accepts only a delegate that reports it can
 * swap dimensions.
 */
package o;

import shared.Checks;

import android.util.Range;

// Presents the wrapped size info with width and height swapped.
public final class ReversedRangeWrapper implements SizeRangeInfo {
    private final SizeRangeInfo wrapped;

    @Override
    public final boolean canSwapDimensions() {
        return this.wrapped.canSwapDimensions();
    }

    @Override
    public final boolean isSizeSupported(int width, int height) {
        // The arguments are exchanged, so a 1920x1080 query asks the wrapped object about
        // 1080x1920.
        return this.wrapped.isSizeSupported(height, width);
    }

    @Override
    public final Range<Integer> getHeightRange() {
        return this.wrapped.getWidthRange();
    }

    @Override
    public final Range<Integer> getWidthRange() {
        return this.wrapped.getHeightRange();
    }

    @Override
    public final Range<Integer> getWidthRangeFor(int size) {
        // The widths allowed for a given size here are the wrapped object's heights allowed for
        // that size.
        return this.wrapped.getHeightRangeFor(size);
    }

    @Override
    public final Range<Integer> getHeightRangeFor(int size) {
        return this.wrapped.getWidthRangeFor(size);
    }

    @Override
    public final int getWidthAlignment() {
        return this.wrapped.getHeightAlignment();
    }

    @Override
    public final int getHeightAlignment() {
        return this.wrapped.getWidthAlignment();
    }

    public ReversedRangeWrapper(SizeRangeInfo delegate) {
        // The delegate is checked before it is stored, and a null delegate throws
        // NullPointerException on this call.
        Checks.checkArgument(delegate.canSwapDimensions());
        this.wrapped = delegate;
    }

    @Override
    public final Range<Integer> getRateRange() {
        // Frame rate does not depend on orientation, so it is passed through unchanged.
        return this.wrapped.getRateRange();
    }
}
