/*
 * Immutable pair of long values assembled through a nested builder. Values that are never set stay
 * at zero. Both constructors are package-private, so code outside this package creates instances
 * through builder() and build().
 */
package o;

public final class Durations {
    private final long firstValue;
    private final long secondValue;

    // Builds and discards a default instance when the class is loaded.
    static {
        new Builder().build();
    }

    Durations(long firstValue, long secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public static Builder builder() {
        return new Builder();
    }

    public long getSecondValue() {
        return this.secondValue;
    }

    public long getFirstValue() {
        return this.firstValue;
    }

    public static final class Builder {
        private long firstValue = 0;
        private long secondValue = 0;

        Builder() {
        }

        /**
         * Both setters return the same builder, so calls can be chained before build.
         */
        public Builder setFirstValue(long firstValue) {
            this.firstValue = firstValue;
            return this;
        }

        public Builder setSecondValue(long secondValue) {
            this.secondValue = secondValue;
            return this;
        }

        /**
         * Each call creates a new instance, so one builder can produce several snapshots of its
         * current values.
         */
        public Durations build() {
            return new Durations(this.firstValue, this.secondValue);
        }
    }
}
