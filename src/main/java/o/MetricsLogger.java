/*
 * Encoder singleton for InferenceEventCount values, meant for a protobuf encoder. Its static block
 * describes three fields with their protobuf tags: logEventKey 1, eventCount 2 and
 * inferenceDurationStats 3.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class MetricsLogger implements com.google.firebase.encoders.ObjectEncoder {
    static final MetricsLogger INSTANCE = new MetricsLogger();

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Both casts run before the throw, so a wrong value or target type surfaces as
        // ClassCastException.
        InferenceEventCount eventCount = (InferenceEventCount) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // Encoding this type is not supported and always fails.
        throw null;
    }

    /**
     * The constructor is private so INSTANCE stays the only object.
     */
    private MetricsLogger() {
    }

    static {
        // Runs once when the class loads; each step builds one descriptor from a name and a tag
        // number.
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        AtProtobuf logEventKeyTag = new AtProtobuf();
        logEventKeyTag.tag(1);
        logEventKeyBuilder.withProperty(logEventKeyTag.build()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        AtProtobuf eventCountTag = new AtProtobuf();
        eventCountTag.tag(2);
        eventCountBuilder.withProperty(eventCountTag.build()).build();
        FieldDescriptor.Builder durationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        AtProtobuf durationStatsTag = new AtProtobuf();
        durationStatsTag.tag(3);
        durationStatsBuilder.withProperty(durationStatsTag.build()).build();
    }
}
