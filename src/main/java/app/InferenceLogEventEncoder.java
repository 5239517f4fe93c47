/*
 * Singleton Firebase ObjectEncoder for InferenceLogEvent that describes the event's protobuf
 * layout through field descriptors: inferenceCommonLogEvent on tag 1, options on tag 2 and
 * imageInfo on tag 3. The first static initializer builds these descriptors once and stores them
 * in static fields. encode casts its value to InferenceLogEvent and its target to
 * ObjectEncoderContext.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import o.InferenceLogEvent;

final class InferenceLogEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Shared instance; because the constructor is private, callers reach the encoder through this
     * field.
     */
    static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();
    private static final FieldDescriptor inferenceCommonLogEvent;
    private static final FieldDescriptor imageInfo;
    private static final FieldDescriptor options;

    // Field descriptors carrying protobuf tags 1 to 3.
    static {
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        // The tag is set on the AtProtobuf builder before build(), and the built annotation is
        // attached to the descriptor as a property; each descriptor gets its own builder.
        AtProtobuf protoTagBuilder = new AtProtobuf();
        protoTagBuilder.tag(1);
        inferenceCommonLogEvent = inferenceCommonLogEventBuilder.withProperty(protoTagBuilder.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf protoTagBuilder2 = new AtProtobuf();
        protoTagBuilder2.tag(2);
        options = optionsBuilder.withProperty(protoTagBuilder2.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf protoTagBuilder3 = new AtProtobuf();
        protoTagBuilder3.tag(3);
        imageInfo = imageInfoBuilder.withProperty(protoTagBuilder3.build()).build();
    }

    private InferenceLogEventEncoder() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object target) throws IOException {
        // Both casts throw ClassCastException if a caller passes any other type, before anything
        // is written to the context.
        InferenceLogEvent event = (InferenceLogEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        throw null;
    }

    static {
        FieldDescriptor.Builder eventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf eventTag = new AtProtobuf();
        eventTag.tag(1);
        eventBuilder.withProperty(eventTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(2);
        imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }
}
