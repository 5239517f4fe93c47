/*
 * Describes an encoding configuration as bitrate and frame-rate ranges plus an index, count and
 * mode. Instances are made through a builder backed by EncodingSpecImpl.
 */
package app;

import android.util.Range;

public abstract class EncodingSpec {
    /**
     * Spans 0 to Integer.MAX_VALUE, so it places no practical limit on the bitrate.
     */
    public static final Range<Integer> BITRATE_RANGE = new Range<>(0, Integer.MAX_VALUE);
    public static final Range<Integer> FRAME_RATE_RANGE = new Range<>(0, Integer.MAX_VALUE);

    public static abstract class Builder {
        Builder() {
        }

        public abstract Builder setBitrateRange(Range<Integer> range);

        public abstract Builder setFrameRateRange(Range<Integer> range);

        public abstract Builder setIndex(int index);

        public abstract Builder toBuilder();

        public abstract EncodingSpec build();
    }

    public abstract Range<Integer> getBitrateRange();

    public abstract int getCount();

    public abstract Range<Integer> getFrameRateRange();

    public abstract int getIndex();

    public abstract int getMode();

    static {
        builder().setIndex(0).build();
    }

    EncodingSpec() {
    }

    public static Builder builder() {
        // Applies the implementation's defaults first, then overrides them. The index becomes -1
        // and both ranges become the full ranges above.
        return new EncodingSpecImpl.Builder().setDefaults().toBuilder().setIndex(-1).setBitrateRange(BITRATE_RANGE).setFrameRateRange(FRAME_RATE_RANGE);
    }
}
