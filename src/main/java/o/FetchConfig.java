/*
 * Immutable pair of fetch timeout and minimum fetch interval, built only through the nested
 * Builder. The Builder starts at 60 and 43200 and is copied field by field into the config by
 * build().
 */
package o;

public final class FetchConfig {
    private final long fetchTimeout;
    private final long minimumFetchInterval;

    private FetchConfig(Builder builder) {
        this.fetchTimeout = builder.fetchTimeout;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public long getMinimumFetchInterval() {
        return this.minimumFetchInterval;
    }

    public long getFetchTimeout() {
        return this.fetchTimeout;
    }

    public static final class Builder {
        private long fetchTimeout = 60;
        private long minimumFetchInterval = 43200L;

        /**
         * Takes no argument and assigns the fixed value 43200, the same as the starting default,
         * then returns the builder for chaining.
         */
        public Builder setMinimumFetchInterval() {
            long interval = 43200L;
            if (interval < 0) {
                throw new IllegalArgumentException(new StringBuilder("Minimum interval between fetches has to be a non-negative number. ").append(interval).append(" is an invalid argument").toString());
            } else {
                this.minimumFetchInterval = interval;
                return this;
            }
        }

        public FetchConfig build() {
            return new FetchConfig(this);
        }
    }
}
