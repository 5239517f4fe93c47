/*
 * Wraps an intrinsic measurable so that measuring returns a fixed-size placeable built from one
 * intrinsic query. The mode picks which axis is queried, and the min or max setting picks which
 * intrinsic is used. Data and all four intrinsic queries pass straight through to the wrapped
 * object.
 */
package app;

public final class TransitionLookup implements Measurable {
    private final IntrinsicMeasurable size;
    private final IntrinsicDimension mode;
    private final IntrinsicMinMax scale;

    public TransitionLookup(IntrinsicMeasurable size, IntrinsicMinMax scale, IntrinsicDimension mode) {
        this.size = size;
        this.scale = scale;
        this.mode = mode;
    }

    @Override
    public Object getData() {
        return this.size.getData();
    }

    @Override
    public Placeable measure(long constraints) {
        // The measured dimension comes from the intrinsic size; the other one uses the bound or 32767 when unbounded.
        if (this.mode == IntrinsicDimension.Width) {
            // The intrinsic width is asked for the constraints' max height even when that height
            // is unbounded.
            int width = this.scale == IntrinsicMinMax.Max ? this.size.maxIntrinsicWidth(ConstraintsUtils.maxHeight(constraints)) : this.size.minIntrinsicWidth(ConstraintsUtils.maxHeight(constraints));
            int height = 32767;
            if (ConstraintsUtils.hasBoundedHeight(constraints)) {
                height = ConstraintsUtils.maxHeight(constraints);
            }
            // Example: Max mode with a bounded max height of 200 gives maxIntrinsicWidth(200) ×
            // 200. Unbounded, it gives that width × 32767.
            return new FixedSizePlaceable(width, height);
        }
        // For height mode, the same rule applies with the axes swapped. The intrinsic height is
        // queried at the max width.
        int height = this.scale == IntrinsicMinMax.Max ? this.size.maxIntrinsicHeight(ConstraintsUtils.maxWidth(constraints)) : this.size.minIntrinsicHeight(ConstraintsUtils.maxWidth(constraints));
        return new FixedSizePlaceable(ConstraintsUtils.hasBoundedWidth(constraints) ? ConstraintsUtils.maxWidth(constraints) : 32767, height);
    }

    @Override
    public int minIntrinsicWidth(int i) {
        return this.size.minIntrinsicWidth(i);
    }

    @Override
    public int maxIntrinsicWidth(int i) {
        return this.size.maxIntrinsicWidth(i);
    }

    @Override
    public int minIntrinsicHeight(int i) {
        return this.size.minIntrinsicHeight(i);
    }

    @Override
    public int maxIntrinsicHeight(int i) {
        return this.size.maxIntrinsicHeight(i);
    }
}
