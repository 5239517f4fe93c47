package app;

import java.io.IOException;

final class ErrorCodeEncoder implements ValueEncoder {
    static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    private static final EncodedField read;

    private ErrorCodeEncoder() {
    }

    static {
        // Builds the errorCode field description with tag 1 once, at class load, and keeps it.
        EncodedField.Builder builder = EncodedField.builder("errorCode");
        ProtoFieldBuilder fieldBuilder = new ProtoFieldBuilder();
        fieldBuilder.setTag(1);
        read = builder.read(fieldBuilder.read()).build();
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        ErrorData errorData = (ErrorData) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
