package logging;

import java.io.IOException;

/**
 * Stateless singleton for ModelLanguageInfo; the private constructor keeps INSTANCE the only
 * instance.
 */
final class ModelLanguageInfoWriter implements FieldWriter {
    static final ModelLanguageInfoWriter INSTANCE = new ModelLanguageInfoWriter();

    private static final FieldDescriptor modelLanguageDescriptor = FieldDescriptor.of("modelLanguage").withOptions(
            new FieldOptionsBuilder().setTag(1).build()).build();

    private ModelLanguageInfoWriter() {
    }

    @Override
    public void write(Object decodedData, Object writer) throws IOException {
        // Wrong argument types fail here with ClassCastException first.
        ModelLanguageInfo body = (ModelLanguageInfo) decodedData;
        Output output = (Output) writer;

        // Always ends in a NullPointerException after the casts.
        throw null;
    }
}
