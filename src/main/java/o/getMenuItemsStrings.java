/*
 * A singleton encoder for a message with three protobuf fields: logEventKey as tag 1, eventCount
 * as tag 2 and inferenceDurationStats as tag 3. The static block builds the field descriptors
 * once, when the class loads, and callers reach the encoder through the shared instance.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class getMenuItemsStrings implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The private constructor makes this the only instance.
     */
    static final getMenuItemsStrings RemoteActionCompatParcelizer = new getMenuItemsStrings();

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag number; the three tags run 1
        // to 3.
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

    private getMenuItemsStrings() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Casting the value to isArrayItem and the context to ObjectEncoderContext throws
        // ClassCastException if either argument has another type.
        isArrayItem message = (isArrayItem) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
