package o;

import java.io.IOException;

/**
 * Stateless singleton. The private constructor leaves INSTANCE as the only instance.
 */
final class DetectorEventEncoder implements ValueEncoder {
    static final DetectorEventEncoder INSTANCE;
    private static final EncodedField detectorOptionsDescriptor;
    private static final EncodedField errorCodeDescriptor;
    private static final EncodedField durationMsDescriptor;

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        final DetectorEvent detectorEvent = (DetectorEvent)value;
        final EncoderContext encoderContext = (EncoderContext)context;
        throw null;
    }

    private DetectorEventEncoder() {
    }

    static {
        INSTANCE = new DetectorEventEncoder();
        // Each field name is bound to a fixed proto tag (1, 2, 3). Tags identify fields on the
        // wire, so changing them breaks compatibility with already encoded data.
        final EncodedField.Builder detectorOptionsBuilder = EncodedField.builder("detectorOptions");
        final ProtoTagBuilder detectorOptionsTag = new ProtoTagBuilder();
        detectorOptionsTag.tag(1);
        detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
        final EncodedField.Builder errorCodeBuilder = EncodedField.builder("errorCode");
        final ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.tag(2);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        final EncodedField.Builder durationMsBuilder = EncodedField.builder("durationMs");
        final ProtoTagBuilder durationMsTag = new ProtoTagBuilder();
        durationMsTag.tag(3);
        durationMsDescriptor = durationMsBuilder.withProperty(durationMsTag.build()).build();
    }
}
