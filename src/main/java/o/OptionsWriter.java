/*
 * A Firebase ObjectEncoder singleton for OptionsLogEvent values. It uses the same three field
 * names and tags as the inference log writer: inferenceCommonLogEvent 1, options 2 and imageInfo
 * 3. All three descriptors are built once in the static initializer.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class OptionsWriter implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The only instance, because the constructor is private.
     */
    static final OptionsWriter INSTANCE = new OptionsWriter();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // Only OptionsLogEvent passes this cast; an InferenceLogEvent with the same field names
        // still fails with ClassCastException.
        OptionsLogEvent event = (OptionsLogEvent) object;
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        // Encoding is not supported here; always fails with a NullPointerException.
        throw null;
    }

    static {
        // Each field gets a fresh AtProtobuf with its own number, 1 to 3. No number may repeat
        // within this message.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf protobufTag = new AtProtobuf();
        protobufTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = builder.withProperty(protobufTag.build()).build();
        // Reassigning builder and protobufTag is needed because each descriptor takes its own name
        // and tag.
        builder = FieldDescriptor.builder("options");
        protobufTag = new AtProtobuf();
        protobufTag.tag(2);
        OPTIONS_DESCRIPTOR = builder.withProperty(protobufTag.build()).build();
        builder = FieldDescriptor.builder("imageInfo");
        protobufTag = new AtProtobuf();
        protobufTag.tag(3);
        IMAGE_INFO_DESCRIPTOR = builder.withProperty(protobufTag.build()).build();
    }

    private OptionsWriter() {
    }
}
