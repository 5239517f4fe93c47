package logging;

import java.io.IOException;

/**
 * Stateless singleton for ErrorInfo; the private constructor keeps INSTANCE the only instance.
 */
final class ErrorInfoWriter implements FieldWriter {
    static final ErrorInfoWriter INSTANCE = new ErrorInfoWriter();

    private static final FieldDescriptor errorSpaceDescriptor = FieldDescriptor.of("errorSpace").withOptions(
            new FieldOptionsBuilder().setTag(1).build()).build();

    private static final FieldDescriptor errorCodeDescriptor = FieldDescriptor.of("errorCode").withOptions(
            new FieldOptionsBuilder().setTag(2).build()).build();

    private ErrorInfoWriter() {
    }

    @Override
    public void write(Object decodedData, Object writer) throws IOException {
        // Wrong argument types fail here with ClassCastException before reaching the throw.
        ErrorInfo body = (ErrorInfo) decodedData;
        Output output = (Output) writer;

        // Always ends in a NullPointerException after the casts.
        throw null;
    }
}
