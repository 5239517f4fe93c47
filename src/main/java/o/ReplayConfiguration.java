/*
 * Holds an immutable set of replay settings: capture and crash flags, traffic percentage,
 * retention time, protocol version and a self-monitoring value. Instances are made only through
 * the nested Builder, either fresh from its defaults or seeded from an existing instance by
 * toBuilder(). You change a setting by copying into a builder, adjusting it and building a new
 * instance. equals and hashCode cover all seven fields, so two instances built with the same
 * settings are interchangeable.
 */
package o;

public final class ReplayConfiguration {

    /**
     * Built once from the Builder defaults: every flag false, traffic percentage, retention time
     * and self-monitoring 0, protocol version 1. ServerConfiguration.Builder starts from this
     * instance.
     */
    static final ReplayConfiguration DEFAULT = builder().build();

    private final boolean capture;

    private final boolean fullSessionConfigReceived;

    private final boolean crashesEnabled;

    /**
     * Stored exactly as set; neither this class nor its builder limits it to a 0–100 range.
     */
    private final int trafficControlPercentage;

    private final int retentionTime;

    private final int protocolVersion;

    private final int selfMonitoring;

    /**
     * Private, so build() is the only way in; the values are copied out of the builder, and later
     * builder changes leave this instance unchanged.
     */
    private ReplayConfiguration(Builder builder) {
        this.capture = builder.capture;
        this.fullSessionConfigReceived = builder.fullSessionConfigReceived;
        this.crashesEnabled = builder.crashesEnabled;
        this.trafficControlPercentage = builder.trafficControlPercentage;
        this.retentionTime = builder.retentionTime;
        this.protocolVersion = builder.protocolVersion;
        this.selfMonitoring = builder.selfMonitoring;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Seeds a builder with all seven current values, so a changed copy can be built while this
     * instance stays as it is.
     */
    public Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Requires the exact same runtime class rather than a subclass, then compares every field,
     * including selfMonitoring, which has no getter.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;

        ReplayConfiguration that = (ReplayConfiguration) o;

        return capture == that.capture &&
                fullSessionConfigReceived == that.fullSessionConfigReceived &&
                retentionTime == that.retentionTime &&
                crashesEnabled == that.crashesEnabled &&
                protocolVersion == that.protocolVersion &&
                selfMonitoring == that.selfMonitoring &&
                trafficControlPercentage == that.trafficControlPercentage;
    }

    @Override
    public String toString() {
        return "ReplayConfiguration{" +
                "capture=" + capture +
                "fullSessionConfigReceived=" + fullSessionConfigReceived +
                "crashesEnabled=" + crashesEnabled +
                "trafficControlPercentage=" + trafficControlPercentage +
                ", retentionTime=" + retentionTime +
                ", protocolVersion=" + protocolVersion +
                ", selfMonitoring=" + selfMonitoring +
                '}';
    }

    public boolean isCapture() {
        return capture;
    }

    /**
     * Combines the fields in the same order as equals, with each boolean as 1 or 0. For DEFAULT
     * the sum stays 0 until protocol version gives 31*0+1 = 1, then selfMonitoring gives 31*1+0 =
     * 31.
     */
    @Override
    public int hashCode() {
        int result = (capture ? 1 : 0);
        result = 31 * result + (fullSessionConfigReceived ? 1 : 0);
        result = 31 * result + (crashesEnabled ? 1 : 0);
        result = 31 * result + trafficControlPercentage;
        result = 31 * result + retentionTime;
        result = 31 * result + (protocolVersion);
        result = 31 * result + (selfMonitoring);
        return result;
    }

    public int trafficControlPercentage() {
        return trafficControlPercentage;
    }

    public int retentionTime() {
        return retentionTime;
    }

    public int protocolVersion() {
        return protocolVersion;
    }

    public boolean isFullSessionConfigReceived() {
        return fullSessionConfigReceived;
    }

    public boolean isCrashesEnabled() {
        return crashesEnabled;
    }

    /**
     * A mutable builder whose setters return the builder itself, so calls can be chained before
     * build().
     */
    public static final class Builder {

        private boolean capture = false;

        private boolean fullSessionConfigReceived = false;

        private boolean crashesEnabled = false;

        private int trafficControlPercentage = 0;

        private int retentionTime = 0;

        /**
         * The only default that is not zero or false, so a fresh builder already reports protocol
         * version 1.
         */
        private int protocolVersion = 1;

        private int selfMonitoring = 0;

        public Builder() {
        }

        /**
         * Copies every field of the given instance, which must not be null because its fields are
         * read directly.
         */
        public Builder(ReplayConfiguration replayConfiguration) {
            this.capture = replayConfiguration.capture;
            this.fullSessionConfigReceived = replayConfiguration.fullSessionConfigReceived;
            this.crashesEnabled = replayConfiguration.crashesEnabled;
            this.trafficControlPercentage = replayConfiguration.trafficControlPercentage;
            this.retentionTime = replayConfiguration.retentionTime;
            this.protocolVersion = replayConfiguration.protocolVersion;
            this.selfMonitoring = replayConfiguration.selfMonitoring;
        }

        /**
         * Each call creates a new instance, so one builder can produce several configurations.
         */
        public ReplayConfiguration build() {
            return new ReplayConfiguration(this);
        }

        public Builder setTrafficControlPercentage(int trafficControlPercentage) {
            this.trafficControlPercentage = trafficControlPercentage;
            return this;
        }

        public Builder setSelfMonitoring(int selfMonitoring) {
            this.selfMonitoring = selfMonitoring;
            return this;
        }

        public Builder setRetentionTime(int retentionTime) {
            this.retentionTime = retentionTime;
            return this;
        }

        public Builder setProtocolVersion(int protocolVersion) {
            this.protocolVersion = protocolVersion;
            return this;
        }

        /**
         * Can only set the flag to true; a builder seeded from an instance that already has it set
         * cannot clear it.
         */
        public Builder enableFullSessionConfigReceived() {
            this.fullSessionConfigReceived = true;
            return this;
        }

        public Builder setCrashesEnabled(boolean crashesEnabled) {
            this.crashesEnabled = crashesEnabled;
            return this;
        }

        public Builder setCapture(boolean capture) {
            this.capture = capture;
            return this;
        }
    }
}
