package app;

import java.io.IOException;

final class InferenceLogEventEncoder implements ValueEncoder {
    static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();
    private static final FieldSpec inferenceCommonLogEvent;
    private static final FieldSpec imageInfo;
    private static final FieldSpec options;

    // Field descriptors carrying protobuf tags 1 to 3.
    static {
        FieldSpec.Builder inferenceCommonLogEventBuilder = FieldSpec.builder("inferenceCommonLogEvent");
        ProtoTagBuilder protoTagBuilder = new ProtoTagBuilder();
        protoTagBuilder.tag(1);
        inferenceCommonLogEvent = inferenceCommonLogEventBuilder.withProperty(protoTagBuilder.build()).build();
        FieldSpec.Builder optionsBuilder = FieldSpec.builder("options");
        ProtoTagBuilder protoTagBuilder2 = new ProtoTagBuilder();
        protoTagBuilder2.tag(2);
        options = optionsBuilder.withProperty(protoTagBuilder2.build()).build();
        FieldSpec.Builder imageInfoBuilder = FieldSpec.builder("imageInfo");
        ProtoTagBuilder protoTagBuilder3 = new ProtoTagBuilder();
        protoTagBuilder3.tag(3);
        imageInfo = imageInfoBuilder.withProperty(protoTagBuilder3.build()).build();
    }

    private InferenceLogEventEncoder() {
    }

    @Override // app.ValueEncoder
    public final void encode(Object value, Object target) throws IOException {
        InferenceLogEvent event = (InferenceLogEvent) value;
        EncoderContext encoderContext = (EncoderContext) target;
        throw null;
    }

    static {
        FieldInfo.Builder eventBuilder = FieldInfo.builder("inferenceCommonLogEvent");
        FieldTagBuilder eventTag = new FieldTagBuilder();
        eventTag.setTag(1);
        eventBuilder.withProperty(eventTag.build()).build();
        FieldInfo.Builder imageInfoBuilder = FieldInfo.builder("imageInfo");
        FieldTagBuilder imageInfoTag = new FieldTagBuilder();
        imageInfoTag.setTag(2);
        imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }
}
