package internal;

import java.io.IOException;

/**
 * Singleton encoder for InferenceLogEvent values with three tagged fields: inferenceCommonLogEvent
 * (1), options (2) and imageInfo (3).
 */
final class InferenceLogEventEncoder implements ValueEncoder {

    static final InferenceLogEventEncoder INSTANCE;

    static {
        INSTANCE = new InferenceLogEventEncoder();

        // The built field specs are not kept.
        FieldSpec.Builder inferenceCommonLogEventBuilder = FieldSpec.builder("inferenceCommonLogEvent");
        FieldTagBuilder inferenceCommonLogEventTag = new FieldTagBuilder();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldSpec.Builder optionsBuilder = FieldSpec.builder("options");
        FieldTagBuilder optionsTag = new FieldTagBuilder();
        optionsTag.tag(2);
        optionsBuilder.withProperty(optionsTag.build()).build();
        FieldSpec.Builder imageInfoBuilder = FieldSpec.builder("imageInfo");
        FieldTagBuilder imageInfoTag = new FieldTagBuilder();
        imageInfoTag.tag(3);
        imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private InferenceLogEventEncoder() {
    }

    // Always fails with a NullPointerException.
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Null passes these casts. Any other wrong type throws ClassCastException first.
        InferenceLogEvent logEvent = (InferenceLogEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
