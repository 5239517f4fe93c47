/*
 * Builds a tracked radio-group event. Callers fill a Builder through chained setters, and build
 * passes it through the byte constructor to the private one. That constructor sends the name, the
 * fixed type code 15, the consent state, the count and the enabled flag to TrackedSegment. It also
 * stores a copy of the name cut to 250 by TextLimits.truncate, and takes the parent tag id and
 * sequence from the secondary accessor. buildPayload turns the finished object into text through
 * SegmentFormatter.
 */
package o;

import app.InputDataList;

import common.TextLimits;

public final class RadioGroupSelection
extends TrackedSegment {
    private final String truncatedName;
    private final TrackedAction secondaryAccessor;
    private final TrackedAction primaryAccessor;
    private final boolean enabled;

    RadioGroupSelection(Builder builder, byte marker) {
        this(builder);
    }

    private RadioGroupSelection(Builder builder) {
        // 15 is passed as a constant, so every instance has the same value for that constructor
        // argument.
        super(builder.name, 15, builder.consentState, builder.count, builder.enabled);
        this.truncatedName = TextLimits.truncate(builder.name, 250);
        this.dataList = builder.inputDataList;
        // The secondary accessor must be set before build; if it is null these calls throw
        // NullPointerException.
        this.parentTagId = builder.secondaryAccessor.getTagId();
        this.parentSequence = builder.secondaryAccessor.getSequence();
        this.timestamp = builder.timestamp;
        this.secondaryAccessor = builder.secondaryAccessor;
        this.primaryAccessor = builder.primaryAccessor;
        // Instances are marked complete as soon as they are built.
        this.complete = true;
        this.enabled = builder.enabled;
    }

    @Override
    public StringBuilder buildPayload() {
        // A new formatter is made on each call, so the payload is rebuilt from the current fields
        // every time.
        return new SegmentFormatter().format(this);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public TrackedAction getPrimaryAccessor() {
        return this.primaryAccessor;
    }

    public TrackedAction getSecondaryAccessor() {
        return this.secondaryAccessor;
    }

    public String getTruncatedName() {
        return this.truncatedName;
    }

    public static final class Builder {
        private int count;
        private String name;
        private long timestamp;
        private ConsentState consentState;
        private TrackedAction secondaryAccessor;
        private TrackedAction primaryAccessor;
        private boolean enabled;
        private InputDataList inputDataList;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setPrimaryAccessor(TrackedAction accessor) {
            this.primaryAccessor = accessor;
            return this;
        }

        public Builder setCount(int n) {
            this.count = n;
            return this;
        }

        /**
         * The flag can only be switched on; a Builder that never calls this yields a disabled
         * selection.
         */
        public Builder enable() {
            this.enabled = true;
            return this;
        }

        public Builder setSecondaryAccessor(TrackedAction accessor) {
            this.secondaryAccessor = accessor;
            return this;
        }

        public Builder setConsentState(ConsentState consentState) {
            this.consentState = consentState;
            return this;
        }

        public Builder setTimestamp(long l) {
            this.timestamp = l;
            return this;
        }

        /**
         * Unset fields keep their Java defaults: 0 for count and timestamp, null for the
         * references.
         */
        public RadioGroupSelection build() {
            return new RadioGroupSelection(this, (byte)0);
        }

        public Builder setInputDataList(InputDataList inputDataList) {
            this.inputDataList = inputDataList;
            return this;
        }
    }
}
