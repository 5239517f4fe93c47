/*
 * Holds the immutable settings that govern data sending, such as beacon size, send interval,
 * capture, traffic percentage, server id, multiplicity, status and timestamp. It also carries
 * nested session-split, rage-tap and replay configurations. Each instance comes from the nested
 * Builder, which either starts from fixed defaults or copies an existing instance. When copying
 * with toBuilder(true), multiplicity, server id, switch flag and status go back to their defaults,
 * while every other field is kept.
 */
package o;

public final class ServerConfiguration {


    public enum Status {
        OK,
        ERROR
    }

    /**
     * Used both as the builder's starting status and as the value restored when a copy is made
     * with resetDefaults.
     */
    private final static Status DEFAULT_STATUS = Status.OK;

    /**
     * Kept in kilobytes; maxBeaconSizeBytes() turns it into a byte limit.
     */
    private final int maxBeaconSizeKb;

    private final boolean selfmonitoring;

    private final int sendIntervalSec;

    private final boolean switchServer;

    private final boolean bp4Enabled;

    private final int maxCachedCrashesCount;

    private final int multiplicity;

    private final int serverId;

    /**
     * Kept as an int, but isCaptureEnabled() treats only the value 1 as on; 0 and any other number
     * read as off.
     */
    private final int capture;

    private final int trafficControlPercentage;

    /**
     * A copy keeps this value even when resetDefaults is true.
     */
    private final long timestamp;

    private final SessionSplitConfiguration sessionSplitConfiguration;

    private final Status status;

    private final RageTapConfiguration rageTapConfiguration;

    private final ReplayConfiguration replayConfiguration;

    private ServerConfiguration(Builder builder) {
        this.maxBeaconSizeKb = builder.maxBeaconSizeKb;
        this.selfmonitoring = builder.selfmonitoring;
        this.sessionSplitConfiguration = builder.sessionSplitConfiguration;
        this.sendIntervalSec = builder.sendIntervalSec;
        this.maxCachedCrashesCount = builder.maxCachedCrashesCount;
        this.rageTapConfiguration = builder.rageTapConfiguration;
        this.capture = builder.capture;
        this.trafficControlPercentage = builder.trafficControlPercentage;
        this.bp4Enabled = builder.bp4Enabled;
        this.replayConfiguration = builder.replayConfiguration;
        this.multiplicity = builder.multiplicity;
        this.serverId = builder.serverId;
        this.switchServer = builder.switchServer;
        this.timestamp = builder.timestamp;
        this.status = builder.status;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * With resetDefaults true, multiplicity and server id go back to 1, the switch flag to false
     * and the status to OK; all other fields are copied either way.
     */
    public Builder toBuilder(boolean resetDefaults) {
        return new Builder(this, resetDefaults);
    }

    /**
     * Copies every field unchanged, including multiplicity, server id, switch flag and status.
     */
    public Builder toBuilder() {
        return toBuilder(false);
    }

    /**
     * Compares all fifteen fields; the nested configurations are compared through their own equals
     * methods.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;

        ServerConfiguration that = (ServerConfiguration) o;

        return (maxBeaconSizeKb == that.maxBeaconSizeKb) &&
                selfmonitoring == that.selfmonitoring &&
                sessionSplitConfiguration.equals(that.sessionSplitConfiguration) &&
                sendIntervalSec == that.sendIntervalSec &&
                maxCachedCrashesCount == that.maxCachedCrashesCount &&
                rageTapConfiguration.equals(that.rageTapConfiguration) &&
                capture == that.capture &&
                trafficControlPercentage == that.trafficControlPercentage &&
                bp4Enabled == that.bp4Enabled &&
                replayConfiguration.equals(that.replayConfiguration) &&
                multiplicity == that.multiplicity &&
                serverId == that.serverId &&
                switchServer == that.switchServer &&
                timestamp == that.timestamp &&
                status == that.status;

    }

    /**
     * Each field is added in turn with the usual 31 multiplier; the long timestamp is folded by
     * XORing its upper 32 bits onto its lower 32.
     */
    @Override
    public int hashCode() {
        int result = maxBeaconSizeKb;
        result = 31 * result + (selfmonitoring ? 1 : 0);
        result = 31 * result + (sessionSplitConfiguration.hashCode());
        result = 31 * result + sendIntervalSec;
        result = 31 * result + maxCachedCrashesCount;
        result = 31 * result + rageTapConfiguration.hashCode();
        result = 31 * result + capture;
        result = 31 * result + trafficControlPercentage;
        result = 31 * result + (bp4Enabled ? 1 : 0);
        result = 31 * result + replayConfiguration.hashCode();
        result = 31 * result + multiplicity;
        result = 31 * result + serverId;
        result = 31 * result + (switchServer ? 1 : 0);
        result = 31 * result + status.hashCode();
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ServerConfiguration{" +
                "maxBeaconSizeKb=" + maxBeaconSizeKb +
                ", selfmonitoring=" + selfmonitoring +
                ", sessionSplitConfiguration=" + sessionSplitConfiguration +
                ", sendIntervalSec=" + sendIntervalSec +
                ", maxCachedCrashesCount=" + maxCachedCrashesCount +
                ", rageTapConfiguration=" + rageTapConfiguration +
                ", capture=" + capture +
                ", trafficControlPercentage=" + trafficControlPercentage +
                ", bp4Enabled=" + bp4Enabled +
                ", replayConfiguration=" + replayConfiguration +
                ", multiplicity=" + multiplicity +
                ", serverId=" + serverId +
                ", switchServer=" + switchServer +
                ", status=" + status +
                ", timestamp=" + timestamp +
                '}';
    }

    /**
     * The value is widened to long before the shift by 10 (times 1024), so large sizes cannot
     * overflow an int. The default 150 gives 153600 - 5 = 153595 bytes.
     */
    public long maxBeaconSizeBytes() {
        // kilobytes to bytes, less 5 bytes
        return (((long) maxBeaconSizeKb) << 10) - 5L;
    }

    public boolean isSwitchServer() {
        return switchServer;
    }

    public boolean isSelfmonitoring() {
        return selfmonitoring;
    }

    /**
     * Compares to 1 only, so a capture value of 2 or -1 still counts as disabled.
     */
    public boolean isCaptureEnabled() {
        return capture == 1;
    }

    /**
     * False for the default count of 0 and for any negative count.
     */
    public boolean hasCachedCrashes() {
        return maxCachedCrashesCount > 0;
    }

    public boolean isBp4Enabled() {
        return bp4Enabled;
    }

    public int trafficControlPercentage() {
        return trafficControlPercentage;
    }

    public long timestamp() {
        return timestamp;
    }

    public Status status() {
        return status;
    }

    public SessionSplitConfiguration sessionSplitConfiguration() {
        return sessionSplitConfiguration;
    }

    public int serverId() {
        return serverId;
    }

    public int sendIntervalSec() {
        return sendIntervalSec;
    }

    public ReplayConfiguration replayConfiguration() {
        return replayConfiguration;
    }

    public RageTapConfiguration rageTapConfiguration() {
        return rageTapConfiguration;
    }

    public int multiplicity() {
        return multiplicity;
    }

    public int maxCachedCrashesCount() {
        return maxCachedCrashesCount;
    }

    public int maxBeaconSizeKb() {
        return maxBeaconSizeKb;
    }

    /**
     * Starts from fixed defaults; every setter stores its argument without checking it and returns
     * the builder for chaining.
     */
    public static final class Builder {

        /**
         * Defaults to 150 KB, which maxBeaconSizeBytes() turns into 153595 bytes.
         */
        private int maxBeaconSizeKb = 150; // KB
        private boolean selfmonitoring = true;
        private SessionSplitConfiguration sessionSplitConfiguration = SessionSplitConfiguration.DEFAULT;
        private int sendIntervalSec = 120;
        private int maxCachedCrashesCount = 0;
        private RageTapConfiguration rageTapConfiguration = RageTapConfiguration.DEFAULT;
        /**
         * Capture starts enabled (1), and traffic percentage starts at 100.
         */
        private int capture = 1;
        private int trafficControlPercentage = 100;
        private boolean bp4Enabled = false;
        private ReplayConfiguration replayConfiguration = ReplayConfiguration.DEFAULT;
        /**
         * Multiplicity, server id, switch flag and status start with the same values the reset
         * path in the copy constructor restores.
         */
        private int multiplicity = 1;
        private int serverId = 1;
        private boolean switchServer = false;
        private Status status = DEFAULT_STATUS;
        /**
         * A timestamp of 0 marks a configuration built without a timestamp being set.
         */
        private long timestamp = 0;

        public Builder() {}

        /**
         * Copies each field of the given configuration, which must not be null. The session-split
         * and rage-tap objects are shared by reference.
         */
        public Builder(ServerConfiguration serverConfiguration, boolean resetDefaults) {
            this.maxBeaconSizeKb = serverConfiguration.maxBeaconSizeKb;
            this.selfmonitoring = serverConfiguration.selfmonitoring;
            this.sessionSplitConfiguration = serverConfiguration.sessionSplitConfiguration;
            this.sendIntervalSec = serverConfiguration.sendIntervalSec;
            this.maxCachedCrashesCount = serverConfiguration.maxCachedCrashesCount;
            this.rageTapConfiguration = serverConfiguration.rageTapConfiguration;
            this.capture = serverConfiguration.capture;
            this.trafficControlPercentage = serverConfiguration.trafficControlPercentage;
            this.bp4Enabled = serverConfiguration.bp4Enabled;
            // Rebuilt through its own builder, so the copy holds a new replay instance that is
            // equal to the original.
            this.replayConfiguration = serverConfiguration.replayConfiguration.toBuilder().build();
            this.timestamp = serverConfiguration.timestamp;

            // multiplicity, server id, switch flag and status are either reset or copied
            if (resetDefaults) {
                // These values match the builder defaults, so a reset copy has the same
                // multiplicity, server id, switch flag and status as a fresh builder.
                this.multiplicity = 1;
                this.serverId = 1;
                this.switchServer = false;
                this.status = DEFAULT_STATUS;
            } else {
                this.multiplicity = serverConfiguration.multiplicity;
                this.serverId = serverConfiguration.serverId;
                this.switchServer = serverConfiguration.switchServer;
                this.status = serverConfiguration.status;
            }

        }

        /**
         * Each call produces a new instance, so the builder can be changed and built again without
         * affecting earlier results.
         */
        public ServerConfiguration build() {
            return new ServerConfiguration(this);
        }

        public Builder setTrafficControlPercentage(int trafficControlPercentage) {
            this.trafficControlPercentage = trafficControlPercentage;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setSwitchServer(boolean switchServer) {
            this.switchServer = switchServer;
            return this;
        }

        public Builder setStatus(Status status) {
            this.status = status;
            return this;
        }

        public Builder setSessionSplitConfiguration(SessionSplitConfiguration sessionSplitConfiguration) {
            this.sessionSplitConfiguration = sessionSplitConfiguration;
            return this;
        }

        public Builder setServerId(int serverId) {
            this.serverId = serverId;
            return this;
        }

        public Builder setSendIntervalSec(int sendIntervalSec) {
            this.sendIntervalSec = sendIntervalSec;
            return this;
        }

        public Builder setSelfmonitoring(boolean selfmonitoring) {
            this.selfmonitoring = selfmonitoring;
            return this;
        }

        /**
         * Stored as given; only the copy constructor rebuilds the replay configuration.
         */
        public Builder setReplayConfiguration(ReplayConfiguration replayConfiguration) {
            this.replayConfiguration = replayConfiguration;
            return this;
        }

        public Builder setRageTapConfiguration(RageTapConfiguration rageTapConfiguration) {
            this.rageTapConfiguration = rageTapConfiguration;
            return this;
        }

        public Builder setMultiplicity(int multiplicity) {
            this.multiplicity = multiplicity;
            return this;
        }

        public Builder setMaxCachedCrashesCount(int maxCachedCrashesCount) {
            this.maxCachedCrashesCount = maxCachedCrashesCount;
            return this;
        }

        public Builder setMaxBeaconSizeKb(int maxBeaconSizeKb) {
            this.maxBeaconSizeKb = maxBeaconSizeKb;
            return this;
        }

        /**
         * Same effect as setCapture(0).
         */
        public Builder disableCapture() {
            this.capture = 0;
            return this;
        }

        /**
         * Any int is accepted, but only 1 later reads as enabled.
         */
        public Builder setCapture(int capture) {
            this.capture = capture;
            return this;
        }

        public Builder setBp4Enabled(boolean bp4Enabled) {
            this.bp4Enabled = bp4Enabled;
            return this;
        }
    }
}
