/*
 * Encodes clearData values through one shared Firebase ObjectEncoder. Loading the class builds
 * descriptors for logEventKey, eventCount and inferenceDurationStats with protobuf tags 1, 2 and
 * 3.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class MappingRepository implements com.google.firebase.encoders.ObjectEncoder
{
    /**
     * The private constructor leaves this as the only instance.
     */
    static final MappingRepository INSTANCE = new MappingRepository();
    
    // Field descriptors with their protobuf tags; the built values are not kept.
    static {
        // Each tag is set on its own AtProtobuf, and build() then turns it into the field's
        // property.
        FieldDescriptor.Builder logEventKeyField = FieldDescriptor.builder("logEventKey");
        AtProtobuf logEventKeyTag = new AtProtobuf();
        logEventKeyTag.tag(1);
        logEventKeyField.withProperty(logEventKeyTag.build()).build();
        FieldDescriptor.Builder eventCountField = FieldDescriptor.builder("eventCount");
        AtProtobuf eventCountTag = new AtProtobuf();
        eventCountTag.tag(2);
        eventCountField.withProperty(eventCountTag.build()).build();
        FieldDescriptor.Builder inferenceDurationStatsField = FieldDescriptor.builder("inferenceDurationStats");
        AtProtobuf inferenceDurationStatsTag = new AtProtobuf();
        inferenceDurationStatsTag.tag(3);
        inferenceDurationStatsField.withProperty(inferenceDurationStatsTag.build()).build();
    }
    
    private MappingRepository() {
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // A non-null first argument that is not clearData, or a context that is not an
        // ObjectEncoderContext, fails here with ClassCastException.
        final clearData value = (clearData)o;
        final ObjectEncoderContext context = (ObjectEncoderContext)o2;
        throw null;
    }
}
