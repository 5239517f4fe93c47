/*
 * An immutable record of a name, a timestamp, a value, a description and a label, plus the mutable
 * Builder that collects them. Only the Builder calls the private constructor; build requires a
 * timestamp and leaves any unset string null. equals accepts any ValueRecord and compares it
 * through its accessors, and hashCode mixes the same five values, so equal records hash alike.
 */
package app;

/** The implementation of {@link ValueRecord} and its builder: the five values as given, compared by value. */
final class ValueRecordImpl extends ValueRecord {
    private final String name;
    private final long timestamp;
    private final String value;
    private final String description;
    private final String label;

    private ValueRecordImpl(String name, long timestamp, String value, String description, String label) {
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
        this.description = description;
        this.label = label;
    }

    @Override
    public String name() {
        return this.name;
    }

    @Override
    public long timestamp() {
        return this.timestamp;
    }

    @Override
    public String value() {
        return this.value;
    }

    @Override
    public String description() {
        return this.description;
    }

    @Override
    public String label() {
        return this.label;
    }

    @Override
    public String toString() {
        // A null field is printed as the text null.
        return "ValueRecord{name=" + this.name + ", timestamp=" + this.timestamp + ", value=" + this.value
                + ", description=" + this.description + ", label=" + this.label + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check is against ValueRecord, not this class, so a different ValueRecord
        // implementation with the same five values compares equal.
        if (!(o instanceof ValueRecord)) {
            return false;
        }
        ValueRecord that = (ValueRecord) o;
        // Objects.equals treats two nulls as equal, so records whose unset strings are null on
        // both sides can still match.
        return java.util.Objects.equals(this.name, that.name())
                && this.timestamp == that.timestamp()
                && java.util.Objects.equals(this.value, that.value())
                && java.util.Objects.equals(this.description, that.description())
                && java.util.Objects.equals(this.label, that.label());
    }

    @Override
    public int hashCode() {
        // For each field in turn, h is multiplied by 1000003 and the field's hash is XORed in.
        // Field order therefore changes the result, and int overflow simply wraps.
        int h = 1000003;
        h = (h * 1000003) ^ java.util.Objects.hashCode(this.name);
        // Folds the 64-bit timestamp into 32 bits by XORing its high half into its low half, as
        // Long.hashCode does; for example, (1L << 32) | 1 gives 1 XOR 1 = 0.
        h = (h * 1000003) ^ (int) ((this.timestamp >>> 32) ^ this.timestamp);
        h = (h * 1000003) ^ java.util.Objects.hashCode(this.value);
        h = (h * 1000003) ^ java.util.Objects.hashCode(this.description);
        h = (h * 1000003) ^ java.util.Objects.hashCode(this.label);
        return h;
    }

    static final class Builder extends ValueRecord.Builder {
        private String name;
        /**
         * A boxed Long, so an unset timestamp is null and build can tell it apart from a timestamp
         * set to 0.
         */
        private Long timestamp;
        private String value;
        private String description;
        private String label;

        Builder() {
        }

        @Override
        public ValueRecord.Builder setName(String name) {
            this.name = name;
            // Each setter returns this for chaining; calling a setter again overwrites the earlier
            // value.
            return this;
        }

        @Override
        public ValueRecord.Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public ValueRecord.Builder setValue(String value) {
            this.value = value;
            return this;
        }

        @Override
        public ValueRecord.Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        @Override
        public ValueRecord.Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        /** Fails when the timestamp was never set, as it has no default. */
        @Override
        public ValueRecord build() {
            // Only the timestamp is checked, because the four strings may stay null.
            if (this.timestamp == null) {
                throw new IllegalStateException("Missing required properties: timestamp");
            }
            // The timestamp is unboxed here; the null check above keeps that unboxing from
            // throwing.
            return new ValueRecordImpl(this.name, this.timestamp, this.value, this.description, this.label);
        }
    }
}
