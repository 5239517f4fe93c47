package o;

import java.io.IOException;

/**
 * Encoder for ErrorCodeEvent, with the single field errorCode at tag 1.
 */
final class ErrorCodeWriter2 implements EventEncoder {
    static final ErrorCodeWriter2 INSTANCE = new ErrorCodeWriter2();
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    @Override
    public final void read(Object object, Object object2) throws IOException {
        // A non-null argument of another type fails here with ClassCastException.
        ErrorCodeEvent event = (ErrorCodeEvent) object;
        EncoderContext context = (EncoderContext) object2;
        // Encoding is not supported here; always fails with a NullPointerException.
        throw null;
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.of("errorCode");
        ProtobufTag protobufTag = new ProtobufTag();
        protobufTag.setIntValue(1);
        ERROR_CODE_DESCRIPTOR = builder.withProperty(protobufTag.build()).build();
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ErrorCodeWriter2() {
    }
}
