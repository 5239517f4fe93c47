package o;

import java.io.IOException;

final class Attributes implements vibrateForError
{
    static final Attributes INSTANCE = new Attributes();
    
    static {
        EncodedField.Builder sourceLanguage = EncodedField.builder("sourceLanguage");
        TextMetaData sourceLanguageTag = new TextMetaData();
        sourceLanguageTag.tag(1);
        sourceLanguage.withProperty(sourceLanguageTag.build()).build();
        EncodedField.Builder targetLanguage = EncodedField.builder("targetLanguage");
        TextMetaData targetLanguageTag = new TextMetaData();
        targetLanguageTag.tag(2);
        targetLanguage.withProperty(targetLanguageTag.build()).build();
    }
    
    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        setDragDecelerationFrictionCoef languages = (setDragDecelerationFrictionCoef) value;
        waveFormVibrateApiLevelO encoderContext = (waveFormVibrateApiLevelO) context;
        throw null;
    }
    
    private Attributes() {
    }
}
