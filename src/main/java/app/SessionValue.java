/*
 * An immutable session report value with a nested Builder that creates it and enforces its
 * required fields. The Builder checks reference fields for null and records the primitive fields
 * startedAt, crashed and generatorType in a bit mask, since a primitive cannot be null. build()
 * succeeds only when all of these are present; otherwise it names each missing one. equals
 * compares against any Report.Session through its getters. hashCode folds the fields in the same
 * order, and toBuilder copies a value back into a Builder for editing.
 */
package app;

import java.util.List;

final class SessionValue extends Report.Session {
    private final String generator;
    private final String identifier;
    private final String appQualitySessionId;
    private final long startedAt;
    /**
     * Boxed so it may be null; equals and hashCode handle the null case explicitly, and setEndedAt
     * sets no init bit.
     */
    private final Long endedAt;
    private final boolean crashed;
    private final Report.Session.App app;
    private final Report.Session.User user;
    private final Report.Session.OperatingSystem os;
    private final Report.Session.Device device;
    private final List<Report.Session.Event> events;
    private final int generatorType;

    /**
     * Private, so within this class it is reached only from Builder.build(), which has already
     * made sure that generator, identifier and app are non-null; user, os, device, events, endedAt
     * and appQualitySessionId may be null.
     */
    private SessionValue(String generator, String identifier, String appQualitySessionId, long startedAt, Long endedAt, boolean crashed, Report.Session.App app, Report.Session.User user, Report.Session.OperatingSystem os, Report.Session.Device device, List<Report.Session.Event> events, int generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }

    @Override
    public String getGenerator() {
        return this.generator;
    }

    @Override
    public String getIdentifier() {
        return this.identifier;
    }

    @Override
    public String getAppQualitySessionId() {
        return this.appQualitySessionId;
    }

    @Override
    public long getStartedAt() {
        return this.startedAt;
    }

    @Override
    public Long getEndedAt() {
        return this.endedAt;
    }

    @Override
    public boolean isCrashed() {
        return this.crashed;
    }

    @Override
    public Report.Session.App getApp() {
        return this.app;
    }

    @Override
    public Report.Session.User getUser() {
        return this.user;
    }

    @Override
    public Report.Session.OperatingSystem getOs() {
        return this.os;
    }

    @Override
    public Report.Session.Device getDevice() {
        return this.device;
    }

    @Override
    public List<Report.Session.Event> getEvents() {
        // Returns the same list object that was given to setEvents, so later changes to that list
        // show through this value.
        return this.events;
    }

    @Override
    public int getGeneratorType() {
        return this.generatorType;
    }

    @Override
    public String toString() {
        return "Session{generator=" + this.generator + ", identifier=" + this.identifier + ", appQualitySessionId=" + this.appQualitySessionId + ", startedAt=" + this.startedAt + ", endedAt=" + this.endedAt + ", crashed=" + this.crashed + ", app=" + this.app + ", user=" + this.user + ", os=" + this.os + ", device=" + this.device + ", events=" + this.events + ", generatorType=" + this.generatorType + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any Report.Session, not only SessionValue, and compares through getters, so
        // another implementation holding the same values counts as equal.
        if (!(obj instanceof Report.Session)) {
            return false;
        }
        Report.Session session = (Report.Session) obj;
        // generator, identifier and app are dereferenced directly because build() guarantees they
        // are non-null; every other reference field uses the null-safe form, where null equals
        // only null.
        return this.generator.equals(session.getGenerator()) && this.identifier.equals(session.getIdentifier()) && (this.appQualitySessionId != null ? this.appQualitySessionId.equals(session.getAppQualitySessionId()) : session.getAppQualitySessionId() == null) && this.startedAt == session.getStartedAt() && (this.endedAt != null ? this.endedAt.equals(session.getEndedAt()) : session.getEndedAt() == null) && this.crashed == session.isCrashed() && this.app.equals(session.getApp()) && (this.user != null ? this.user.equals(session.getUser()) : session.getUser() == null) && (this.os != null ? this.os.equals(session.getOs()) : session.getOs() == null) && (this.device != null ? this.device.equals(session.getDevice()) : session.getDevice() == null) && (this.events != null ? this.events.equals(session.getEvents()) : session.getEvents() == null) && this.generatorType == session.getGeneratorType();
    }

    @Override
    public int hashCode() {
        int endedAtHash;
        int userHash;
        int osHash;
        int deviceHash;
        // Each step multiplies the running hash by 1000003 and XORs in the next field, starting
        // with generator ^ 1000003. startedAt is folded to 32 bits by XORing its high and low
        // halves, and a null field contributes 0.
        int hashCode = (((((((this.generator.hashCode() ^ 1000003) * 1000003) ^ this.identifier.hashCode()) * 1000003) ^ ((this.appQualitySessionId) == null ? 0 : this.appQualitySessionId.hashCode())) * 1000003) ^ ((int) ((this.startedAt >>> 32) ^ this.startedAt))) * 1000003;
        Long endedAt = this.endedAt;
        if (endedAt == null) {
            endedAtHash = 0;
        } else {
            endedAtHash = endedAt.hashCode();
        }
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int crashedHash = (((hashCode ^ endedAtHash) * 1000003) ^ (this.crashed ? 1231 : 1237)) * 1000003;
        int appHash = this.app.hashCode();
        Report.Session.User user = this.user;
        int eventsHash = 0;
        if (user == null) {
            userHash = 0;
        } else {
            userHash = user.hashCode();
        }
        int userPartHash = (((crashedHash ^ appHash) * 1000003) ^ userHash) * 1000003;
        Report.Session.OperatingSystem os = this.os;
        if (os == null) {
            osHash = 0;
        } else {
            osHash = os.hashCode();
        }
        int osPartHash = (userPartHash ^ osHash) * 1000003;
        Report.Session.Device device = this.device;
        if (device == null) {
            deviceHash = 0;
        } else {
            deviceHash = device.hashCode();
        }
        int devicePartHash = (osPartHash ^ deviceHash) * 1000003;
        List<Report.Session.Event> events = this.events;
        if (events != null) {
            eventsHash = events.hashCode();
        }
        // generatorType is XORed in last, with no multiply after it.
        return ((devicePartHash ^ eventsHash) * 1000003) ^ this.generatorType;
    }

    @Override
    public Report.Session.Builder toBuilder() {
        // The copying constructor sets all three init bits, so build() on an unchanged copy
        // succeeds.
        return new Builder(this);
    }

    static final class Builder extends Report.Session.Builder {
        private String generator;
        private String identifier;
        private String appQualitySessionId;
        private long startedAt;
        // Set bits: 1 startedAt, 2 crashed, 4 generatorType
        private byte initBits;
        private Long endedAt;
        private boolean crashed;
        private Report.Session.App app;
        private Report.Session.User user;
        private Report.Session.OperatingSystem os;
        private Report.Session.Device device;
        private List<Report.Session.Event> events;
        private int generatorType;

        /**
         * Starts with initBits 0 and every reference null, so build() fails until generator,
         * identifier, startedAt, crashed, app and generatorType have all been supplied.
         */
        Builder() {
        }

        private Builder(Report.Session session) {
            this.generator = session.getGenerator();
            this.identifier = session.getIdentifier();
            this.appQualitySessionId = session.getAppQualitySessionId();
            this.startedAt = session.getStartedAt();
            this.endedAt = session.getEndedAt();
            this.crashed = session.isCrashed();
            this.app = session.getApp();
            this.user = session.getUser();
            this.os = session.getOs();
            this.device = session.getDevice();
            this.events = session.getEvents();
            this.generatorType = session.getGeneratorType();
            // 7 is 1 | 2 | 4: the copied startedAt, crashed and generatorType count as set even
            // when they are zero or false.
            this.initBits = 7;
        }

        @Override
        public Report.Session.Builder setGenerator(String generator) {
            // The required reference setters (generator, identifier, app) reject null right away;
            // the optional setters store null as is.
            if (generator != null) {
                this.generator = generator;
                return this;
            }
            throw new NullPointerException("Null generator");
        }

        @Override
        public Report.Session.Builder setIdentifier(String identifier) {
            if (identifier != null) {
                this.identifier = identifier;
                return this;
            }
            throw new NullPointerException("Null identifier");
        }

        @Override
        public Report.Session.Builder setStartedAt(long startedAt) {
            this.startedAt = startedAt;
            // The bit records that the setter was called, not the value given, so setStartedAt(0)
            // still satisfies build().
            this.initBits = (byte) (this.initBits | 1);
            return this;
        }

        @Override
        public Report.Session.Builder setEndedAt(Long endedAt) {
            this.endedAt = endedAt;
            return this;
        }

        @Override
        public Report.Session.Builder setCrashed(boolean crashed) {
            this.crashed = crashed;
            this.initBits = (byte) (this.initBits | 2);
            return this;
        }

        @Override
        public Report.Session.Builder setApp(Report.Session.App app) {
            if (app != null) {
                this.app = app;
                return this;
            }
            throw new NullPointerException("Null app");
        }

        @Override
        public Report.Session.Builder setUser(Report.Session.User user) {
            this.user = user;
            return this;
        }

        @Override
        public Report.Session.Builder setOs(Report.Session.OperatingSystem os) {
            this.os = os;
            return this;
        }

        @Override
        public Report.Session.Builder setDevice(Report.Session.Device device) {
            this.device = device;
            return this;
        }

        @Override
        public Report.Session.Builder setEvents(List<Report.Session.Event> events) {
            this.events = events;
            return this;
        }

        @Override
        public Report.Session.Builder setGeneratorType(int generatorType) {
            this.generatorType = generatorType;
            this.initBits = (byte) (this.initBits | 4);
            return this;
        }

        @Override
        public Report.Session.Builder setAppQualitySessionId(String appQualitySessionId) {
            this.appQualitySessionId = appQualitySessionId;
            return this;
        }

        @Override
        public Report.Session build() {
            // Needs all three init bits and the three non-null references. For example, with
            // everything set except crashed, initBits is 1 | 4 = 5; since 5 != 7, the code falls
            // through, and 5 & 2 == 0 adds " crashed" to the message.
            if (this.initBits == 7 && this.generator != null && this.identifier != null && this.app != null) {
                return new SessionValue(this.generator, this.identifier, this.appQualitySessionId, this.startedAt, this.endedAt, this.crashed, this.app, this.user, this.os, this.device, this.events, this.generatorType);
            }
            // Each missing name is appended with a leading space, so two gaps give "Missing
            // required properties: identifier app".
            StringBuilder sb = new StringBuilder();
            if (this.generator == null) {
                sb.append(" generator");
            }
            if (this.identifier == null) {
                sb.append(" identifier");
            }
            if ((this.initBits & 1) == 0) {
                sb.append(" startedAt");
            }
            if ((this.initBits & 2) == 0) {
                sb.append(" crashed");
            }
            if (this.app == null) {
                sb.append(" app");
            }
            if ((this.initBits & 4) == 0) {
                sb.append(" generatorType");
            }
            throw new IllegalStateException("Missing required properties:" + ((Object) sb));
        }
    }
}
