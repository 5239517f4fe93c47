package o;

import java.io.IOException;

final class ErrorCodeSerializer implements ObjectEncoder {
    static final ErrorCodeSerializer INSTANCE = new ErrorCodeSerializer();

    static {
        // Builds the "errorCode" field descriptor; the result is not kept.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        ProtobufTagBuilder tagBuilder = new ProtobufTagBuilder();
        tagBuilder.tag(1);
        errorCodeBuilder.withProperty(tagBuilder.build()).build();
    }

    private ErrorCodeSerializer() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ErrorCodeMessage message = (ErrorCodeMessage) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
