/*
 * Holds two session split limits: a maximum session duration in minutes and an inactivity timeout
 * in seconds. Instances are made through Builder, which defaults them to 360 and 600, and they
 * compare by value. The Millis getters convert both limits to milliseconds.
 */
package o;

public final class SessionSplitConfiguration {

    /**
     * Holds the builder defaults: 360 minutes and 600 seconds.
     */
    static final SessionSplitConfiguration DEFAULT = builder().build();

    // minutes
    private final int maxSessionDuration;
    // seconds
    private final int inactivityTimeout;

    private SessionSplitConfiguration(Builder builder) {
        maxSessionDuration = builder.maxSessionDuration;
        inactivityTimeout = builder.inactivityTimeout;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SessionSplitConfiguration that = (SessionSplitConfiguration) o;
        return maxSessionDuration == that.maxSessionDuration
                && inactivityTimeout == that.inactivityTimeout;
    }

    @Override
    public int hashCode() {
        // Example with the defaults: 31 * 360 + 600 = 11760.
        int result = maxSessionDuration;
        result = 31 * result + inactivityTimeout;
        return result;
    }

    @Override
    public String toString() {
        return "SessionSplitConfiguration{" +
                "maxSessionDuration=" + maxSessionDuration +
                ", inactivityTimeout=" + inactivityTimeout +
                '}';
    }

    public static final class Builder {
        /**
         * The setters do no validation, so zero and negative values are kept as given.
         */
        private int maxSessionDuration = 360;
        private int inactivityTimeout = 600;

        public SessionSplitConfiguration build() {
            return new SessionSplitConfiguration(this);
        }

        public Builder maxSessionDuration(int val) {
            maxSessionDuration = val;
            return this;
        }

        public Builder inactivityTimeout(int val) {
            inactivityTimeout = val;
            return this;
        }
    }

    public long getMaxSessionDurationMillis() {
        // Defaults give 360 * 60 * 1000 = 21,600,000; the minutes-by-60 product is int, so values
        // above 35,791,394 wrap before widening.
        return maxSessionDuration * 60 * 1000L;
    }

    public long getMaxSessionDuration() {
        return maxSessionDuration;
    }

    public long getInactivityTimeout() {
        return inactivityTimeout;
    }

    public long getInactivityTimeoutMillis() {
        // The int is widened by the 1000L multiply, so 600 gives 600,000 without overflow.
        return inactivityTimeout * 1000L;
    }
}
