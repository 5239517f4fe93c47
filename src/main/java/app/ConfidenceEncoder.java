package app;

import java.io.IOException;

/**
 * Stateless singleton: use INSTANCE, since the constructor is private.
 */
final class ConfidenceEncoder implements ValueEncoder {
    static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();
    /**
     * Describes the single "confidence" field, tagged 1 for proto encoding.
     */
    private static final FieldSpec confidence;

    static {
        FieldSpec.Builder builder = FieldSpec.builder("confidence");
        ProtoTagBuilder tag = new ProtoTagBuilder();
        tag.setTag(1);
        confidence = builder.withProperty(tag.build()).build();
    }

    private ConfidenceEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ScoredItem item = (ScoredItem) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails with a NullPointerException after the casts
        throw null;
    }
}
