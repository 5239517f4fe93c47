package domain;

import java.io.IOException;

/**
 * Stateless; the private constructor makes INSTANCE the only instance.
 */
final class ErrorEventEncoder implements ValueEncoder {
    static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    // Builds the protobuf field descriptors (tags 1..2); the results are not kept.
    static {
        EncodedField.Builder sourceField = EncodedField.builder("source");
        ProtoFieldTag sourceTag = new ProtoFieldTag();
        sourceTag.tag(1);
        sourceField.withProperty(sourceTag.build()).build();
        EncodedField.Builder errorCodeField = EncodedField.builder("errorCode");
        ProtoFieldTag errorCodeTag = new ProtoFieldTag();
        // Tags must stay unique and fixed; renumbering one misreads previously encoded data.
        errorCodeTag.tag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    // Checks the argument types, then always throws a NullPointerException.
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A null value passes this cast; any other type throws ClassCastException.
        ErrorEvent event = (ErrorEvent) value;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }

    private ErrorEventEncoder() {}
}
