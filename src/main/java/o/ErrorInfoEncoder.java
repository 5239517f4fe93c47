package o;

import java.io.IOException;

/**
 * Singleton encoder for ErrorInfo values, reachable only through INSTANCE.
 */
final class ErrorInfoEncoder implements ValueEncoder {
    static final ErrorInfoEncoder INSTANCE;

    static {
        ErrorInfoEncoder errorInfoEncoder = new ErrorInfoEncoder();
        INSTANCE = errorInfoEncoder;
        // The only field, errorCode, takes tag 1 here. The DetectorEvent encoder gives its own
        // errorCode tag 4.
        FieldSpec.Builder errorCodeField = FieldSpec.builder("errorCode");
        TextMetaData errorCodeTag = new TextMetaData();
        errorCodeTag.tag(1);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    private ErrorInfoEncoder() {
    }

    @Override // core.ValueEncoder
    public final void encode(Object value, Object context) throws IOException {
        ErrorInfo errorInfo = (ErrorInfo) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
