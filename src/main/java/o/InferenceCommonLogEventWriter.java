package o;

import java.io.IOException;

/**
 * Encoder for InferenceLogEvent. Its casts accept only that event type and an EncoderContext, so a
 * non-null argument of any other type fails with ClassCastException.
 */
final class InferenceCommonLogEventWriter implements EventEncoder {
    static final InferenceCommonLogEventWriter INSTANCE = new InferenceCommonLogEventWriter();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;

    @Override
    public final void read(Object object, Object object2) throws IOException {
        InferenceLogEvent event = (InferenceLogEvent) object;
        EncoderContext context = (EncoderContext) object2;
        // Encoding is not supported here; always fails with a NullPointerException.
        throw null;
    }

    static {
        // Tags 1, 2 and 3 are the protobuf field numbers, in declaration order. They must stay
        // unique within the message.
        FieldDescriptor.Builder builder = FieldDescriptor.of("inferenceCommonLogEvent");
        ProtobufTag protobufTag = new ProtobufTag();
        protobufTag.setIntValue(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = builder.withProperty(protobufTag.build()).build();
        builder = FieldDescriptor.of("options");
        protobufTag = new ProtobufTag();
        protobufTag.setIntValue(2);
        OPTIONS_DESCRIPTOR = builder.withProperty(protobufTag.build()).build();
        builder = FieldDescriptor.of("imageInfo");
        protobufTag = new ProtobufTag();
        protobufTag.setIntValue(3);
        IMAGE_INFO_DESCRIPTOR = builder.withProperty(protobufTag.build()).build();
    }

    /**
     * Private, so INSTANCE remains the only instance.
     */
    private InferenceCommonLogEventWriter() {
    }
}
