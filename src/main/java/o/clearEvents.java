/*
 * Immutable event record holding a timestamp, a type, app and device parts, and an optional log
 * and rollouts, with a nested builder that creates it. The builder gathers values through chained
 * setters, and its build method checks that the timestamp was set and that type, app and device
 * are non-null before calling the constructor. An existing instance can be turned back into a
 * builder preloaded with all six values, changed, and rebuilt. Equality and hashing cover all six
 * fields, and a null log or null rollouts counts as a value of its own.
 */
package o;

final class clearEvents extends PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt {
    private final long timestamp;
    private final String type;
    private final PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.write app;
    private final PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.ActivityViewModelLazyKtDevice device;
    private final PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.read log;
    private final PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.ActivityViewModelLazyKtviewModels2 rollouts;

    /**
     * Package-level entry point used by the builder; the trailing byte is not read, and the call
     * goes straight to the private constructor.
     */
    clearEvents(long timestamp, String type, PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.write app, PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.ActivityViewModelLazyKtDevice device, PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.read log, PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.ActivityViewModelLazyKtviewModels2 rollouts, byte b) {
        this(timestamp, type, app, device, log, rollouts);
    }

    /**
     * Stores the values as given, without checks; the builder's build method confirms that type,
     * app and device are non-null before it calls here.
     */
    private clearEvents(long timestamp, String type, PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.write app, PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.ActivityViewModelLazyKtDevice device, PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.read log, PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.ActivityViewModelLazyKtviewModels2 rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    public long IconCompatParcelizer() {
        return this.timestamp;
    }

    public String ActivityViewModelLazyKtviewModels2() {
        return this.type;
    }

    public PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.write write() {
        return this.app;
    }

    public PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.ActivityViewModelLazyKtDevice read() {
        return this.device;
    }

    public PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.read ActivityViewModelLazyKt() {
        return this.log;
    }

    public PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.ActivityViewModelLazyKtviewModels2 RemoteActionCompatParcelizer() {
        return this.rollouts;
    }

    /**
     * Returns a builder seeded from this instance through the copying constructor, so its
     * timestamp marker is already set and build succeeds without calling any setter.
     */
    public PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.RemoteActionCompatParcelizer ActivityViewModelLazyKtviewModels1() {
        return new Builder(this, (byte) 0);
    }

    public String toString() {
        return "Event{timestamp=" + this.timestamp + ", type=" + this.type + ", app=" + this.app + ", device=" + this.device + ", log=" + this.log + ", rollouts=" + this.rollouts + "}";
    }

    /**
     * Compares against any instance of the parent type through its accessors, not only this class,
     * so another implementation with equal values also matches.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt)) {
            return false;
        }
        PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt that = (PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt) o;
        // The timestamp is compared as a primitive, and type, app and device with equals directly.
        // Log is compared null-safely: two null logs match, but null against non-null does not.
        // The rollouts check below follows the same rule.
        if (this.timestamp != that.IconCompatParcelizer() || !this.type.equals(that.ActivityViewModelLazyKtviewModels2()) || !this.app.equals(that.write()) || !this.device.equals(that.read()) || (this.log == null ? that.ActivityViewModelLazyKt() != null : !this.log.equals(that.ActivityViewModelLazyKt()))) {
            return false;
        }
        if (this.rollouts == null) {
            if (that.RemoteActionCompatParcelizer() != null) {
                return false;
            }
            return true;
        } else if (this.rollouts.equals(that.RemoteActionCompatParcelizer())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Covers every field that equals compares, so equal events always produce equal hashes.
     */
    public int hashCode() {
        long j = this.timestamp;
        int rolloutsHashCode = 0;
        // The long timestamp is folded to 32 bits by XOR of its high and low halves, then each
        // step XORs in the next field's hash and multiplies by 1000003. For timestamp 5 the fold
        // gives 5, and 5 ^ 1000003 = 1000006 starts the chain. A null log adds 0.
        int hashCode = (((((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.type.hashCode()) * 1000003) ^ this.app.hashCode()) * 1000003) ^ this.device.hashCode()) * 1000003) ^ (this.log == null ? 0 : this.log.hashCode())) * 1000003;
        if (this.rollouts != null) {
            rolloutsHashCode = this.rollouts.hashCode();
        }
        // Rollouts is XORed in last, without a further multiply; a null rollouts contributes 0 and
        // leaves the running value unchanged.
        return rolloutsHashCode ^ hashCode;
    }

    /**
     * Mutable builder whose setters return itself for chaining. Nothing is validated until build,
     * except that the type, app and device setters reject null right away with a
     * NullPointerException.
     */
    static final class Builder extends PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.RemoteActionCompatParcelizer {
        private long timestamp;
        private String type;
        private PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.write app;
        private PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.ActivityViewModelLazyKtDevice device;
        private PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.read log;
        private PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.ActivityViewModelLazyKtviewModels2 rollouts;
        /**
         * Bit 1 records whether a timestamp was supplied, since a primitive long defaults to 0 and
         * cannot show absence by being null; build requires the value to be exactly 1.
         */
        private byte initBits;

        Builder(PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt source, byte b) {
            this(source);
        }

        /**
         * Starts empty with initBits at 0, so the timestamp setter must be called before build can
         * succeed.
         */
        Builder() {
        }

        private Builder(PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt source) {
            this.timestamp = source.IconCompatParcelizer();
            this.type = source.ActivityViewModelLazyKtviewModels2();
            this.app = source.write();
            this.device = source.read();
            this.log = source.ActivityViewModelLazyKt();
            this.rollouts = source.RemoteActionCompatParcelizer();
            // The source already carries a timestamp, so the marker is set directly.
            this.initBits = (byte) 1;
        }

        public PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.RemoteActionCompatParcelizer ActivityViewModelLazyKt(long timestamp) {
            this.timestamp = timestamp;
            // The OR keeps the bit set on repeated calls, and 0 is accepted as a real timestamp.
            this.initBits = (byte) (this.initBits | 1);
            return this;
        }

        public PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.RemoteActionCompatParcelizer ActivityViewModelLazyKt(String type) {
            if (type != null) {
                this.type = type;
                return this;
            }
            throw new NullPointerException("Null type");
        }

        public PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.RemoteActionCompatParcelizer read(PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.write app2) {
            if (app2 != null) {
                this.app = app2;
                return this;
            }
            throw new NullPointerException("Null app");
        }

        public PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.RemoteActionCompatParcelizer RemoteActionCompatParcelizer(PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.ActivityViewModelLazyKtDevice device2) {
            if (device2 != null) {
                this.device = device2;
                return this;
            }
            throw new NullPointerException("Null device");
        }

        /**
         * Log is optional: null is accepted and clears any earlier value. The rollouts setter
         * below behaves the same way.
         */
        public PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.RemoteActionCompatParcelizer write(PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.read log2) {
            this.log = log2;
            return this;
        }

        public PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.RemoteActionCompatParcelizer IconCompatParcelizer(PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.ActivityViewModelLazyKtviewModels2 rollouts2) {
            this.rollouts = rollouts2;
            return this;
        }

        public PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt RemoteActionCompatParcelizer() {
            // Builds only when the timestamp bit is set and the three required references are
            // non-null; log and rollouts may still be null.
            if (this.initBits == 1 && this.type != null && this.app != null && this.device != null) {
                return new clearEvents(this.timestamp, this.type, this.app, this.device, this.log, this.rollouts, (byte) 0);
            }
            // Otherwise every missing property is listed in a fixed order, so one exception
            // reports them all. For a fresh builder given only a type, the message reads "Missing
            // required properties: timestamp app device".
            StringBuilder sb = new StringBuilder();
            if ((this.initBits & 1) == 0) {
                sb.append(" timestamp");
            }
            if (this.type == null) {
                sb.append(" type");
            }
            if (this.app == null) {
                sb.append(" app");
            }
            if (this.device == null) {
                sb.append(" device");
            }
            throw new IllegalStateException("Missing required properties:" + sb);
        }
    }
}
