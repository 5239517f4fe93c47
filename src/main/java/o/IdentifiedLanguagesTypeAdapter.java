package o;

import java.io.IOException;

final class IdentifiedLanguagesTypeAdapter implements MessageEncoder {
    static final IdentifiedLanguagesTypeAdapter INSTANCE;

    /**
     * The constructor is private, so INSTANCE is the single shared adapter.
     */
    private IdentifiedLanguagesTypeAdapter() {
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        LanguageIdentificationData data = (LanguageIdentificationData) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // This is created once at class load, before any caller can read INSTANCE.
        IdentifiedLanguagesTypeAdapter identifiedLanguagesTypeAdapter = new IdentifiedLanguagesTypeAdapter();
        INSTANCE = identifiedLanguagesTypeAdapter;
        // Field descriptor with its tag number
        FieldInfo.Builder fieldBuilder = FieldInfo.builder("identifiedLanguages");
        TagBuilder builder = new TagBuilder();
        builder.tag(1);
        fieldBuilder.read(builder.build()).build();
    }
}
