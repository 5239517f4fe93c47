package app;

import java.io.IOException;

final class InferenceLogEventEncoder implements ValueEncoder {
    static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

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

    private InferenceLogEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        InferenceLogEvent event = (InferenceLogEvent) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
