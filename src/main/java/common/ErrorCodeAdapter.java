package common;

import java.io.IOException;

final class ErrorCodeAdapter implements ValueEncoder {
    static final ErrorCodeAdapter INSTANCE;

    private ErrorCodeAdapter() {
    }

    @Override
    public final void encode(Object value, Object rawContext) throws IOException {
        ErrorInfo errorInfo = (ErrorInfo) value;
        EncoderContext context = (EncoderContext) rawContext;
        // always fails with a NullPointerException
        throw null;
    }

    static {
        INSTANCE = new ErrorCodeAdapter();
        // field descriptor for "errorCode" with tag 1
        FieldSpec.Builder variableName = FieldSpec.builder("errorCode");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(1);
        variableName.withProperty(tagBuilder.build()).build();
    }
}
