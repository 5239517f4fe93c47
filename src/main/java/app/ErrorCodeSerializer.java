package app;

import java.io.IOException;

final class ErrorCodeSerializer implements ValueEncoder {
    static final ErrorCodeSerializer INSTANCE = new ErrorCodeSerializer();

    // Builds the "errorCode" field descriptor with tag 1; the result is not kept.
    static {
        FieldInfo.Builder errorCodeField = FieldInfo.builder("errorCode");
        FieldTagBuilder tagBuilder = new FieldTagBuilder();
        tagBuilder.setTag(1);
        errorCodeField.addProperty(tagBuilder.build()).build();
    }

    private ErrorCodeSerializer() {
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        ErrorCodeMessage message = (ErrorCodeMessage) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Encoding is not supported here and always fails.
        throw null;
    }
}
