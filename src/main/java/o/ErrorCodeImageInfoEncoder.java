package o;

import java.io.IOException;

final class ErrorCodeImageInfoEncoder implements ValueEncoder {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    static final ErrorCodeImageInfoEncoder INSTANCE = new ErrorCodeImageInfoEncoder();
    static {
        // Each field gets its own tag number: errorCode 1, imageInfo 2, isColdCall 3. Keep them
        // distinct.
        FieldSpec.Builder errorCodeField = FieldSpec.builder("errorCode");
        TextMetaData errorCodeTag = new TextMetaData();
        errorCodeTag.tag(1);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        FieldSpec.Builder imageInfoField = FieldSpec.builder("imageInfo");
        TextMetaData imageInfoTag = new TextMetaData();
        imageInfoTag.tag(2);
        imageInfoField.withProperty(imageInfoTag.build()).build();
        FieldSpec.Builder isColdCallField = FieldSpec.builder("isColdCall");
        TextMetaData isColdCallTag = new TextMetaData();
        isColdCallTag.tag(3);
        isColdCallField.withProperty(isColdCallTag.build()).build();
    }

    private ErrorCodeImageInfoEncoder() {
    }

    @Override // o.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorReport report = (ErrorReport) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
