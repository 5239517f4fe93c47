package o;

import java.io.IOException;

final class ErrorCodeHandler
implements ValueEncoder {
    /**
     * Shared stateless instance; the private constructor prevents others.
     */
    static final ErrorCodeHandler INSTANCE = new ErrorCodeHandler();

    // Builds the "errorCode" field description with tag 1; the result is not kept.
    static {
        EncodedField.Builder fieldBuilder = EncodedField.builder("errorCode");
        FieldTagBuilder tagBuilder = new FieldTagBuilder();
        tagBuilder.tag(1);
        fieldBuilder.read(tagBuilder.build()).build();
    }

    private ErrorCodeHandler() {
    }

    // Checks the argument types, then always fails.
    @Override
    public final void read(Object value, Object context) throws IOException {
        // Wrong argument types fail here with ClassCastException.
        ErrorCodeValue errorCode = (ErrorCodeValue) value;
        EncodingOutput output = (EncodingOutput) context;
        // Throwing null raises a NullPointerException.
        throw null;
    }
}
