/*
 * Firebase object encoder with one shared instance; encode casts its arguments to an EncodedEvent
 * and an encoder context. Two static blocks run when the class loads and build protobuf field
 * descriptors: first eventType and errorCode as tags 1 and 2, then options, eventType and
 * errorCode as tags 1, 2 and 3.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class EventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The constructor is private, so this is the only instance.
     */
    static final EventEncoder INSTANCE = new EventEncoder();

    private EventEncoder() {
    }

    // Builds the field descriptors; the results are not kept.
    static {
        // Each descriptor pairs a field name with an AtProtobuf property whose tag is set before
        // it is built.
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        AtProtobuf eventTypeTag = new AtProtobuf();
        eventTypeTag.tag(1);
        eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    // Encoding always fails.
    @Override
    public final void encode(Object value, Object context) throws IOException {
        // These casts throw ClassCastException when the arguments are not an EncodedEvent and an
        // ObjectEncoderContext.
        EncodedEvent event = (EncodedEvent) value;
        ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Builds the field descriptors with their tags; the results are not kept.
    static {
        // The builder and tag variables are reused for each field, and the tags here run from 1 to
        // 3, so eventType and errorCode get different tags than in the first block.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("options");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("eventType");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(2);
        builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("errorCode");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(3);
        builder.withProperty(tagBuilder.build()).build();
    }
}
