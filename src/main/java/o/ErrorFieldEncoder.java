package o;

import java.io.IOException;

/**
 * A {@link ValueEncoder} for {@link ErrorStatus}.
 */
final class ErrorFieldEncoder implements ValueEncoder {
    /**
     * Single shared instance, since the constructor is private.
     */
    static final ErrorFieldEncoder INSTANCE = new ErrorFieldEncoder();

    static {
        // Proto field numbers are errorSpace = 1 and errorCode = 2.
        EncoderField.Builder errorSpaceBuilder = EncoderField.builder("errorSpace");
        ProtoTag errorSpaceTag = new ProtoTag();
        errorSpaceTag.tag(1);
        errorSpaceBuilder.withProperty(errorSpaceTag.build()).build();
        EncoderField.Builder errorCodeBuilder = EncoderField.builder("errorCode");
        ProtoTag errorCodeTag = new ProtoTag();
        errorCodeTag.tag(2);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    private ErrorFieldEncoder() {}

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // These casts run first, so a wrong value or target type throws ClassCastException before
        // the NullPointerException.
        ErrorStatus status = (ErrorStatus) value;
        EncoderContext encoderContext = (EncoderContext) target;
        // Always fails with a NullPointerException.
        throw null;
    }
}
