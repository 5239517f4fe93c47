/*
 * Firebase ObjectEncoder for EventCountEntry, reached through one shared instance. When the class
 * loads, its static block builds three field descriptors named logEventKey, eventCount and
 * inferenceDurationStats, tagged 1, 2 and 3 through AtProtobuf.
 */
package core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class EventCountEntryEncoder
implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The constructor is private, so this is the only instance.
     */
    static final EventCountEntryEncoder INSTANCE = new EventCountEntryEncoder();

    private EventCountEntryEncoder() {
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        EventCountEntry entry = (EventCountEntry)object;
        ObjectEncoderContext context = (ObjectEncoderContext)object2;
        throw null;
    }

    // Field descriptors with their protobuf tags.
    static {
        FieldDescriptor.Builder logEventKey;
        FieldDescriptor.Builder eventCount;
        FieldDescriptor.Builder inferenceDurationStats;
        AtProtobuf tagBuilder;
        logEventKey = FieldDescriptor.builder("logEventKey");
        // Each field gets a new AtProtobuf, so a tag set for one field cannot carry over to the
        // next.
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        logEventKey.withProperty(tagBuilder.build()).build();
        eventCount = FieldDescriptor.builder("eventCount");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(2);
        eventCount.withProperty(tagBuilder.build()).build();
        inferenceDurationStats = FieldDescriptor.builder("inferenceDurationStats");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(3);
        inferenceDurationStats.withProperty(tagBuilder.build()).build();
    }
}
