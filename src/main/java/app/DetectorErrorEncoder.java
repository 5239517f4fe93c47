package app;

import java.io.IOException;

final class DetectorErrorEncoder implements ValueEncoder {
    static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();

    static {
        EncodedField.Builder detectorOptionsField = EncodedField.builder("detectorOptions");
        FieldTagBuilder detectorOptionsTag = new FieldTagBuilder();
        detectorOptionsTag.setTag(1);
        detectorOptionsField.withProperty(detectorOptionsTag.build()).build();
        EncodedField.Builder errorCodeField = EncodedField.builder("errorCode");
        FieldTagBuilder errorCodeTag = new FieldTagBuilder();
        errorCodeTag.setTag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    @Override // app.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts check the argument types before failing.
        TextRegistrar registrar = (TextRegistrar) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }

    private DetectorErrorEncoder() {}
}
