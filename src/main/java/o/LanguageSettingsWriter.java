package o;

import java.io.IOException;

final class LanguageSettingsWriter implements Writer {
    static final LanguageSettingsWriter INSTANCE = new LanguageSettingsWriter();

    static {
        Schema.Field field = Schema.field("languageCode");
        ResourceWriter resourceWriter = new ResourceWriter();
        resourceWriter.setIndex(1);
        field.read(resourceWriter.build()).commit();
    }

    @Override // o.Writer
    public final void read(Object value, Object target) throws IOException {
        LanguageSettings languageSettings = (LanguageSettings) value;
        Output output = (Output) target;
        throw null;
    }

    private LanguageSettingsWriter() {
    }
}
