/*
 * Abstract record holding a name, a timestamp, a value, a description and a label. Instances are
 * made through the abstract Builder, and builder() returns ValueRecordImpl.Builder as its concrete
 * form.
 */
package app;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public abstract class ValueRecord {

    /**
     * Each call returns a new concrete builder.
     */
    public static Builder builder() {
        return new ValueRecordImpl.Builder();
    }

    public abstract String name();

    public abstract long timestamp();

    public abstract String value();

    public abstract String description();

    public abstract String label();

    public abstract static class Builder {
        public abstract Builder setName(String name);

        public abstract Builder setTimestamp(long timestamp);

        public abstract Builder setValue(String value);

        public abstract Builder setDescription(String description);

        public abstract Builder setLabel(String label);

        public abstract ValueRecord build();
    }

    static {
        // This static block runs once, when the class is initialized, and builds a JSON data
        // encoder configured with ValueRecordEncoder.CONFIG.
        new JsonDataEncoderBuilder()
                .configureWith(ValueRecordEncoder.CONFIG)
                .build();
    }
}
