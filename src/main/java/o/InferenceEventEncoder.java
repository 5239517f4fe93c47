/*
 * Firebase ObjectEncoder for InferenceLogEvent, reached through the single INSTANCE because the
 * constructor is private. When the class loads, the static block builds field descriptors with
 * protobuf tags for inferenceCommonLogEvent, params and imageInfo. encode() expects the value to
 * be an InferenceLogEvent and the context to be an ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class InferenceEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {
        // Tags follow field order: inferenceCommonLogEvent is 1, params 2 and imageInfo 3.
        FieldDescriptor.Builder inferenceField = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceTag = new AtProtobuf();
        inferenceTag.tag(1);
        inferenceField.withProperty(inferenceTag.build()).build();
        FieldDescriptor.Builder paramsField = FieldDescriptor.builder("params");
        AtProtobuf paramsTag = new AtProtobuf();
        paramsTag.tag(2);
        paramsField.withProperty(paramsTag.build()).build();
        FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        imageInfoField.withProperty(imageInfoTag.build()).build();
    }

    private InferenceEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Any other type of value or context fails here with a ClassCastException.
        InferenceLogEvent event = (InferenceLogEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
