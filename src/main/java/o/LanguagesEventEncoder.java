package o;

import java.io.IOException;

final class LanguagesEventEncoder implements FieldEncoder {
    static final LanguagesEventEncoder INSTANCE = new LanguagesEventEncoder();

    static {
        // Runs once at class load. identifiedLanguages, the only field, gets write value 1.
        EncodedField.Builder identifiedLanguages = EncodedField.builder("identifiedLanguages");
        TextMetaData identifiedLanguagesProperty = new TextMetaData();
        identifiedLanguagesProperty.write(1);
        identifiedLanguages.read(identifiedLanguagesProperty.build()).build();
    }

    @Override
    public final void read(Object value, Object target) throws IOException {
        // These casts throw ClassCastException unless value is a LanguagesEvent and target is an
        // EncoderContext.
        LanguagesEvent event = (LanguagesEvent) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }

    private LanguagesEventEncoder() {
    }
}
