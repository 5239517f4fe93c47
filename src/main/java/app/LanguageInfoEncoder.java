package app;

import java.io.IOException;

final class LanguageInfoEncoder implements ValueEncoder {
    /**
     * The constructor is private, so this is the single shared instance.
     */
    static final LanguageInfoEncoder INSTANCE = new LanguageInfoEncoder();

    private LanguageInfoEncoder() {
    }

    static {
        // Runs once at class load and builds metadata for the "languageCode" field with text
        // metadata set to 1.
        FieldInfo.Builder builder = FieldInfo.builder("languageCode");
        TextMetaData metaData = new TextMetaData();
        metaData.write(1);
        builder.with(metaData.create()).build();
    }

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        LanguageInfo info = (LanguageInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
