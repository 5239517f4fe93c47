/*
 * Encoder singleton for EventTypeLog values, set up like EventStatusEncoder. It uses the same
 * field names, eventType and errorCode, with tags 1 and 2, and builds them once when the class
 * loads.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class EventTypeEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final EventTypeEncoder INSTANCE = new EventTypeEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("eventType");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        builder.withProperty(tag.build()).build();
        // The locals are reassigned for the second field only after the first field's builder
        // chain has finished.
        builder = FieldDescriptor.builder("errorCode");
        tag = new AtProtobuf();
        tag.tag(2);
        builder.withProperty(tag.build()).build();
    }

    private EventTypeEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts check the argument types at run time; a null value or null context passes
        // them.
        EventTypeLog log = (EventTypeLog) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Not supported: always throws a NullPointerException.
        throw null;
    }
}
