/*
 * Abstract value type with a Builder that sets a nativeRotateYUV, a flag, an ElementIndex, a
 * target size and a target range. create seeds a builder with the size and defaults for the rest,
 * except ElementIndex.
 */
package o;

import android.util.Range;

public abstract class insertTopDown {
    /**
     * The range (0, 0) is the default target range.
     */
    public static final Range<Integer> UNSPECIFIED_RANGE = new Range<>(0, 0);

    public static abstract class Builder {
        /**
         * The package-private constructor limits Builder subclasses to this package.
         */
        Builder() {
        }

        public abstract Builder setRotateYuv(nativeRotateYUV nativerotateyuv);

        public abstract Builder setFlag(boolean z);

        public abstract Builder read(ElementIndex elementIndex);

        public abstract insertTopDown read();

        public abstract Builder setTargetSize(android.util.Size size);

        public abstract Builder setTargetRange(Range<Integer> range);
    }

    public abstract Builder toBuilder();

    public abstract nativeRotateYUV rotateYuv();

    public abstract boolean read();

    public abstract Range<Integer> getTargetRange();

    public abstract android.util.Size getTargetSize();

    public abstract ElementIndex write();

    public static Builder create(android.util.Size size) {
        // Defaults to UNSPECIFIED_RANGE, nativeRotateYUV.viewModels and a false flag. ElementIndex
        // is left for the caller to set through Builder.read(ElementIndex).
        return new contains.write().setTargetSize(size).setTargetRange(UNSPECIFIED_RANGE).setRotateYuv(nativeRotateYUV.viewModels).setFlag(false);
    }
}
