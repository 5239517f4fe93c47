/*
 * Image sizing helpers keyed on coil's Scale. inSampleSize picks a power-of-two downsampling step,
 * and the two scaleFactor overloads compute a continuous ratio of desired to current size, in int
 * or double units.
 */
package o;

public final class ImageScaling {

    static {
        new ImageScaling();
    }
    private ImageScaling() {}

    /**
     * Calculate in sample size
     * @return in sample size
     */
    @kotlin.jvm.JvmStatic
    public static final int inSampleSize(final int currentWidth, final int currentHeight, final int desiredWidth, final int desiredHeight, coil.size.Scale scaling) {
        // Integer division floors each ratio, and highestOneBit rounds it down to a power of two;
        // a desired size of 0 throws ArithmeticException.
        int highestOneBit = Integer.highestOneBit(currentWidth / desiredWidth);
        int highestOneBit2 = Integer.highestOneBit(currentHeight / desiredHeight);
        int rawInSampleSize;
        // For example, 4000x3000 to 1000x1000 gives ratios 4 and 3, so steps 4 and 2. FILL takes
        // the smaller step, 2, so both sides stay at least the desired size; FIT takes 4.
        switch (scaling) {
            case FILL:
                rawInSampleSize = Math.min(highestOneBit, highestOneBit2);
                break;
            case FIT:
                rawInSampleSize = Math.max(highestOneBit, highestOneBit2);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // When the source is smaller than desired, the ratio is 0 and highestOneBit(0) is 0, so
        // this floor keeps the step at 1.
        return kotlin.ranges.RangesKt.coerceAtLeast(rawInSampleSize, 1);
    }

    /**
     * Calculate scale factor
     * @return scale factor
     */
    @kotlin.jvm.JvmStatic
    public static final double scaleFactor(final int currentWidth, final int currentHeight, final int desiredWidth, final int desiredHeight, coil.size.Scale scaling) {
        double newWidth = (desiredWidth / (double) currentWidth);
        double newHeight = (desiredHeight / (double) currentHeight);
        double scaleFactor;
        // For example, 200x100 to 100x100 gives 0.5 and 1.0. FILL takes 1.0 so the image covers
        // the target, and FIT takes 0.5 so it fits inside.
        switch (scaling) {
            case FILL:
                scaleFactor = Math.max(newWidth, newHeight);
                break;
            case FIT:
                scaleFactor = Math.min(newWidth, newHeight);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return scaleFactor;
    }

    /**
     * Calculate scale factor
     * @return scale factor
     */
    @kotlin.jvm.JvmStatic
    public static final double scaleFactor(final double currentWidth, final double currentHeight, final double desiredWidth, final double desiredHeight, coil.size.Scale scaling) {
        double newWidth = (desiredWidth / currentWidth);
        double newHeight = (desiredHeight / currentHeight);
        double scaleFactor;
        switch (scaling) {
            case FILL:
                scaleFactor = Math.max(newWidth, newHeight);
                break;
            case FIT:
                scaleFactor = Math.min(newWidth, newHeight);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return scaleFactor;
    }
}
