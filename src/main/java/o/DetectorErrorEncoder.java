package o;

import java.io.IOException;

/**
 * Singleton encoder for DetectorErrorInfo. Its field specs are built once, in the static
 * initializer.
 */
final class DetectorErrorEncoder implements ValueEncoder {
    private static final FieldSpec detectorOptionsCodec;
    private static final FieldSpec errorCodeCodec;
    static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();

    @Override
    public final void encode(Object value, Object target) throws IOException {
        DetectorErrorInfo errorInfo = (DetectorErrorInfo) value;
        EncoderContext context = (EncoderContext) target;
        // Encoding this type is not supported and always fails.
        throw null;
    }

    private DetectorErrorEncoder() {
    }

    static {
        // Field tags are fixed here: detectorOptions gets 1 and errorCode gets 2.
        FieldSpec.Builder detectorOptionsBuilder = FieldSpec.builder("detectorOptions");
        DetectorTagBuilder detectorOptionsTag = new DetectorTagBuilder();
        detectorOptionsTag.setTag(1);
        detectorOptionsCodec = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        DetectorTagBuilder errorCodeTag = new DetectorTagBuilder();
        errorCodeTag.setTag(2);
        errorCodeCodec = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }
}
