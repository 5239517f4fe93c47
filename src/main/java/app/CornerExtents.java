package app;

public final class CornerExtents {
    private static final CornerExtent ZERO_CORNER_SIZE = new CornerExtent() {
        @Override
        public final float resolve(long size, SizeContext context) {
            return 0.0f;
        }

        @Override
        public final String toString() {
            return "ZeroCornerSize";
        }
    };

    public final static CornerExtent percent(float f) {
        return new PercentExtent(f, (byte) 0);
    }

    public final static CornerExtent absolute(float f) {
        return new AbsoluteExtent(f);
    }

    public final static CornerExtent relative(int i) {
        return new RelativeExtent(i);
    }

    public final static CornerExtent zero() {
        return ZERO_CORNER_SIZE;
    }
}
