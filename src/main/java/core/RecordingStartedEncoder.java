/*
 * Encoder for RecordingStartedEvent values in the Firebase encoders API. The static block builds
 * protobuf-tagged descriptors for "options" (tag 1), "eventType" (tag 2) and "errorCode" (tag 3).
 * encode casts its arguments to the event and an ObjectEncoderContext.
 */
package core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class RecordingStartedEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The private constructor makes this the only instance.
     */
    static final RecordingStartedEncoder INSTANCE = new RecordingStartedEncoder();

    private RecordingStartedEncoder() {
    }

    // Field descriptors with their protobuf tags.
    static {
        FieldDescriptor.Builder options = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(1);
        options.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder eventType = FieldDescriptor.builder("eventType");
        AtProtobuf eventTypeTag = new AtProtobuf();
        eventTypeTag.tag(2);
        eventType.withProperty(eventTypeTag.build()).build();
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(3);
        errorCode.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // Arguments of other types fail here with ClassCastException.
        RecordingStartedEvent event = (RecordingStartedEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
