package o;

import java.io.IOException;

final class ErrorCodeMessageSerializer implements ObjectEncoder {
    static final ErrorCodeMessageSerializer INSTANCE = new ErrorCodeMessageSerializer();

    static {
        // Builds the "errorCode" field descriptor; the result is not kept.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        ProtobufTagBuilder tagBuilder = new ProtobufTagBuilder();
        tagBuilder.tag(1);
        errorCodeBuilder.withProperty(tagBuilder.build()).build();
    }

    private ErrorCodeMessageSerializer() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ErrorCodeMessage message = (ErrorCodeMessage) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
