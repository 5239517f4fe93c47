/*
 * Builds an immutable rage-tap analytics event. The Builder collects label, consent, code, timing,
 * priority and retry settings. The private constructor hands some of these to AnalyticsEvent and
 * keeps the rest, and buildPayload serializes the event through EventWriter. Setters return the
 * builder for chaining, and unset fields keep Java defaults (null, 0, false).
 */
package o;

import common.TextLimits;

public final class Dispatcher extends AnalyticsEvent {
    private final String label;

    private final long durationMs;

    private final long timestampMs;

    private final int priority;

    private final boolean retry;


    private Dispatcher(Builder builder) {
        // The superclass receives the untruncated builder label and the constant 16; only this
        // class's own label field is truncated.
        super(builder.label, 16, builder.consent, builder.code, builder.retry);
        // Fills fields inherited from AnalyticsEvent and marks every instance as
        // EventType.RAGE_TAP, whatever the builder holds.
        elapsedMs = builder.durationMs;
        eventType = EventType.RAGE_TAP;
        retryCount = builder.retryCount;
        // Caps the label returned by getLabel at 250 via TextLimits.truncate.
        String label = TextLimits.truncate(builder.label, 250);
        this.label = label;
        this.durationMs = builder.durationMs;
        this.timestampMs = builder.timestampMs;
        this.priority = builder.priority;
        this.enabled = true;
        this.retry = builder.retry;
    }

    @Override
    public StringBuilder buildPayload() {
        return new EventWriter().write(this);
    }

    public int getPriority() {
        return this.priority;
    }

    public long getTimestampMs() {
        return this.timestampMs;
    }

    public boolean isRetry() {
        return this.retry;
    }

    public long getDurationMs() {
        return this.durationMs;
    }

    public String getLabel() {
        return this.label;
    }

    public static final class Builder {
        private String label;

        private ConsentState consent;

        private long durationMs;

        private int priority;

        private long timestampMs;

        private int retryCount;

        private int code;

        private boolean retry;

        public Builder setConsent(ConsentState consent) {
            this.consent = consent;
            return this;
        }

        public Builder setCode(int code) {
            this.code = code;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setTimestampMs(long timestampMs) {
            this.timestampMs = timestampMs;
            return this;
        }

        /**
         * Once set, retry cannot be cleared; without this call the event gets retry false.
         */
        public Builder enableRetry() {
            this.retry = true;
            return this;
        }

        public Builder setDurationMs(long durationMs) {
            this.durationMs = durationMs;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        /**
         * Each call creates a new event from the builder's current values, so one builder can
         * yield several events.
         */
        public Dispatcher build() {
            return new Dispatcher(this);
        }
    }
}
