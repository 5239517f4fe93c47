package o;

import java.io.IOException;

final class InferenceEventEncoder implements Encoder {

    static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;

    private static final FieldDescriptor OPTIONS_DESCRIPTOR;

    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;

    static {
        FieldDescriptor.Builder inferenceBuilder = FieldDescriptor.of("inferenceCommonLogEvent");
        ProtobufExtension inferenceTag = new ProtobufExtension();
        inferenceTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = inferenceBuilder.withProperty(inferenceTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.of("options");
        ProtobufExtension optionsTag = new ProtobufExtension();
        optionsTag.tag(2);
        OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.of("imageInfo");
        ProtobufExtension imageInfoTag = new ProtobufExtension();
        imageInfoTag.tag(3);
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        InferenceEvent inferenceEvent = (InferenceEvent) value;
        EncoderContext dataEncoderContext = (EncoderContext) context;
        throw null;
    }

    private InferenceEventEncoder() {
    }
}
