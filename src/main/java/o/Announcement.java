package o;

/**
 * What an AnnouncementFactory builds: when it expires, its event limits and review flags, its
 * version and cache duration, and the on-demand upload rate with its backoff.
 */
final class Announcement {
    final long expiresAtMillis;
    final Builder builder;
    final Review review;
    final int version;
    final int cacheDurationSeconds;
    final double onDemandUploadRatePerMinute;
    final double onDemandBackoffBase;
    final int onDemandBackoffStepDurationSeconds;

    Announcement(long expiresAtMillis, Builder builder, Review review, int version, int cacheDurationSeconds,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.builder = builder;
        this.review = review;
        this.version = version;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }

    /** The limit on the events an announcement records. */
    static final class Builder {
        final int maxEvents;

        Builder(int maxEvents) {
            this.maxEvents = maxEvents;
        }
    }

    /** The three review flags, in the order they are given. */
    static final class Review {
        final boolean first;
        final boolean second;
        final boolean third;

        Review(boolean first, boolean second, boolean third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }
}
