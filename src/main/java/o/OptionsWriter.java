package o;

import java.io.IOException;

/**
 * Declares the same three fields and tag numbers as InferenceCommonLogEventWriter. Only the
 * accepted event type, OptionsLogEvent, differs.
 */
final class OptionsWriter implements EventEncoder {
    static final OptionsWriter INSTANCE = new OptionsWriter();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;

    @Override
    public final void read(Object object, Object object2) throws IOException {
        OptionsLogEvent event = (OptionsLogEvent) object;
        EncoderContext context = (EncoderContext) object2;
        // Encoding is not supported here; always fails with a NullPointerException.
        throw null;
    }

    static {
        // Each field gets a fresh ProtobufTag with its own number, 1 to 3. No number may repeat
        // within this message.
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
    private OptionsWriter() {
    }
}
