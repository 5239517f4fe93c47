package app;

import java.io.IOException;

final class ErrorCodeEncoder implements ValueEncoder {
    static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    private ErrorCodeEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ErrorEvent event = (ErrorEvent) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        FieldSpec.Builder errorCodeField = FieldSpec.builder("errorCode");
        TagBuilder tag = new TagBuilder();
        tag.tag(1);
        errorCodeField.withProperty(tag.build()).build();
    }
}
