package o;

import java.io.IOException;

/**
 * Stateless singleton. The private constructor leaves INSTANCE as the only instance.
 */
final class ConfidenceEncoder implements ValueEncoder {
    static final ConfidenceEncoder INSTANCE;
    private static final EncodedField confidenceDescriptor;

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        final ConfidenceEvent confidenceEvent = (ConfidenceEvent)value;
        final EncoderContext encoderContext = (EncoderContext)context;
        throw null;
    }

    private ConfidenceEncoder() {
    }

    static {
        INSTANCE = new ConfidenceEncoder();
        // The confidence field is bound to proto tag 1. Changing the tag breaks already encoded
        // data.
        final EncodedField.Builder confidenceBuilder = EncodedField.builder("confidence");
        final ProtoTagBuilder confidenceTag = new ProtoTagBuilder();
        confidenceTag.tag(1);
        confidenceDescriptor = confidenceBuilder.withProperty(confidenceTag.build()).build();
    }
}
