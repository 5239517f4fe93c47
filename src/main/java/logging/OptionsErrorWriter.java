package logging;

import java.io.IOException;

/**
 * Stateless singleton for OptionsError; the private constructor keeps INSTANCE the only instance.
 */
final class OptionsErrorWriter implements FieldWriter {
    static final OptionsErrorWriter INSTANCE = new OptionsErrorWriter();

    private static final FieldDescriptor optionsDescriptor = FieldDescriptor.of("options").withOptions(
            new FieldOptionsBuilder().setTag(1).build()).build();

    private static final FieldDescriptor errorCodeDescriptor = FieldDescriptor.of("errorCode").withOptions(
            new FieldOptionsBuilder().setTag(2).build()).build();

    private OptionsErrorWriter() {
    }

    @Override
    public void write(Object decodedData, Object writer) throws IOException {
        // Wrong argument types fail here with ClassCastException before reaching the throw.
        OptionsError body = (OptionsError) decodedData;
        Output output = (Output) writer;

        // Always ends in a NullPointerException after the casts.
        throw null;
    }
}
