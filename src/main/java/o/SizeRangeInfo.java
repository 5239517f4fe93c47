package o;

import android.util.Range;

/** The sizes, alignments and rates that a video encoder supports. */
public interface SizeRangeInfo {
    /** Whether width and height may be given the other way round. */
    boolean canSwapDimensions();

    boolean isSizeSupported(int width, int height);

    Range<Integer> getWidthRange();

    Range<Integer> getHeightRange();

    /** The widths supported for the given height. */
    Range<Integer> getWidthRangeFor(int height);

    /** The heights supported for the given width. */
    Range<Integer> getHeightRangeFor(int width);

    int getWidthAlignment();

    int getHeightAlignment();

    Range<Integer> getRateRange();
}
