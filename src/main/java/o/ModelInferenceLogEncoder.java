package o;

import java.io.IOException;

final class ModelInferenceLogEncoder implements ObjectEncoder {
    static final ModelInferenceLogEncoder INSTANCE = new ModelInferenceLogEncoder();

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

    private ModelInferenceLogEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ModelInferenceLog log = (ModelInferenceLog) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Not supported: always throws a NullPointerException.
        throw null;
    }
}
