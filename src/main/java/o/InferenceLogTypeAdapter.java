package o;

import java.io.IOException;

final class InferenceLogTypeAdapter implements MessageEncoder {
    static final InferenceLogTypeAdapter INSTANCE;

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private InferenceLogTypeAdapter() {
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        InferenceLogData data = (InferenceLogData) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // This runs at class load, so INSTANCE is set before first use.
        InferenceLogTypeAdapter inferenceLogTypeAdapter = new InferenceLogTypeAdapter();
        INSTANCE = inferenceLogTypeAdapter;
        // Field descriptors with their tag numbers
        FieldInfo.Builder fieldBuilder = FieldInfo.builder("inferenceCommonLogEvent");
        TagBuilder builder = new TagBuilder();
        builder.tag(1);
        fieldBuilder.read(builder.build()).build();
        // Each field gets its own TagBuilder. Tags follow declaration order:
        // inferenceCommonLogEvent is 1 and imageInfo is 2.
        FieldInfo.Builder fieldBuilder2 = FieldInfo.builder("imageInfo");
        TagBuilder builder2 = new TagBuilder();
        builder2.tag(2);
        fieldBuilder2.read(builder2.build()).build();
    }
}
