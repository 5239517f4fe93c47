/*
 * Singleton Firebase ObjectEncoder for EventOptionsEvent, tied to three protobuf fields: options
 * as tag 1, eventType as tag 2 and errorCode as tag 3. The static initializer builds each
 * FieldDescriptor with an AtProtobuf tag, and encode casts the value and context to their expected
 * types.
 */
package domain;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class EventOptionsEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Shared instance, created once when the class initializes; the private constructor keeps
     * other code from making more.
     */
    static final EventOptionsEventEncoder INSTANCE = new EventOptionsEventEncoder();

    // Builds the protobuf field descriptors (tags 1..3); the results are not kept.
    static {
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(1);
        optionsField.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder eventTypeField = FieldDescriptor.builder("eventType");
        AtProtobuf eventTypeTag = new AtProtobuf();
        eventTypeTag.tag(2);
        eventTypeField.withProperty(eventTypeTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(3);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    // Checks the argument types, then always throws a NullPointerException.
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // Casting null succeeds, while any other type fails with ClassCastException.
        EventOptionsEvent event = (EventOptionsEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    private EventOptionsEventEncoder() {}
}
