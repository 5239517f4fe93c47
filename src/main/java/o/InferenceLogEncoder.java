package o;

import java.io.IOException;

final class InferenceLogEncoder implements ObjectEncoder {
    static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

    private static final FieldDescriptor inferenceCommonLogEvent;

    private static final FieldDescriptor options;

    private static final FieldDescriptor imageInfo;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtoTagBuilder tag = new ProtoTagBuilder();
        tag.setTag(1);
        inferenceCommonLogEvent = builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("options");
        tag = new ProtoTagBuilder();
        tag.setTag(2);
        options = builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("imageInfo");
        tag = new ProtoTagBuilder();
        tag.setTag(3);
        imageInfo = builder.withProperty(tag.build()).build();
    }

    private InferenceLogEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        InferenceLog log = (InferenceLog) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Not supported: always throws a NullPointerException.
        throw null;
    }
}
