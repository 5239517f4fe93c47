package o;

import java.io.IOException;

final class IdentifiedLanguageWriter implements vibrateForError {
    static final IdentifiedLanguageWriter INSTANCE = new IdentifiedLanguageWriter();

    private IdentifiedLanguageWriter() {
    }

    static {
        FieldSchemas.Reader reader = FieldSchemas.reader("identifiedLanguage");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.put(1);
        reader.read(textMetaData.build()).execute();
    }

    @Override
    public final void write(Object value, Object context) throws IOException {
        animateXY animatexy = (animateXY) value;
        waveFormVibrateApiLevelO waveformvibrateapilevelo = (waveFormVibrateApiLevelO) context;
        throw null;
    }
}
