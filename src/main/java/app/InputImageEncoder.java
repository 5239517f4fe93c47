package app;

import java.io.IOException;

final class InputImageEncoder implements MessageEncoder {
    static final InputImageEncoder INSTANCE = new InputImageEncoder();

    // Builds the field descriptor; the built value is not kept.
    static {
        FieldSpec.Builder errorCode = FieldSpec.builder("errorCode");
        FieldTagBuilder errorCodeTag = new FieldTagBuilder();
        errorCodeTag.setTag(1);
        errorCode.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        InputImage inputImage = (InputImage) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    private InputImageEncoder() {
    }
}
