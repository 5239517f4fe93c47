package core;

import java.io.IOException;

/**
 * Stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
final class ErrorCodeCodec implements ValueEncoder {
    static final ErrorCodeCodec INSTANCE = new ErrorCodeCodec();
    private static final EncodedField errorCodeField;

    static {
        EncodedField.Builder builder = EncodedField.builder("errorCode");
        TagBuilder tag = new TagBuilder();
        tag.setTag(1);
        errorCodeField = builder.withProperty(tag.build()).build();
    }

    private ErrorCodeCodec() {
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        // A value that is not ErrorCodeData throws ClassCastException here, before anything is
        // written.
        ErrorCodeData data = (ErrorCodeData) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Not expected to be reached; always fails.
        throw null;
    }
}
