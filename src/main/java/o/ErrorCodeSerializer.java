package o;

import java.io.IOException;

/**
 * Only INSTANCE exists because the constructor is private. The static block runs once, when the
 * class loads.
 */
final class ErrorCodeSerializer implements MessageEncoder {
    static final ErrorCodeSerializer INSTANCE = new ErrorCodeSerializer();

    // Builds the descriptor of the "errorCode" field with tag 1; the result is not kept.
    static {
        PropertyDescriptor.Builder builder = PropertyDescriptor.builder("errorCode");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(1);
        builder.withProperty(tagBuilder.build()).build();
    }

    private ErrorCodeSerializer() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ErrorCodeValue errorCode = (ErrorCodeValue) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
