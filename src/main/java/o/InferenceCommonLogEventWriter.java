/*
 * A Firebase ObjectEncoder singleton for InferenceLogEvent values. The static initializer builds
 * three protobuf field descriptors when the class loads: inferenceCommonLogEvent with tag 1,
 * options with tag 2 and imageInfo with tag 3. Each descriptor pairs a field name with an
 * AtProtobuf tag property.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class InferenceCommonLogEventWriter implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The shared instance, created during class initialization alongside the descriptors below.
     */
    static final InferenceCommonLogEventWriter INSTANCE = new InferenceCommonLogEventWriter();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // A non-InferenceLogEvent argument fails this cast with ClassCastException.
        InferenceLogEvent event = (InferenceLogEvent) object;
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        // Encoding is not supported here; always fails with a NullPointerException.
        throw null;
    }

    static {
        // Each field gets a fresh builder and a fresh AtProtobuf, so no tag carries over to the
        // next field.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf protobufTag = new AtProtobuf();
        protobufTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = builder.withProperty(protobufTag.build()).build();
        builder = FieldDescriptor.builder("options");
        protobufTag = new AtProtobuf();
        protobufTag.tag(2);
        OPTIONS_DESCRIPTOR = builder.withProperty(protobufTag.build()).build();
        // imageInfo takes tag 3, the next free number after options.
        builder = FieldDescriptor.builder("imageInfo");
        protobufTag = new AtProtobuf();
        protobufTag.tag(3);
        IMAGE_INFO_DESCRIPTOR = builder.withProperty(protobufTag.build()).build();
    }

    private InferenceCommonLogEventWriter() {
    }
}
