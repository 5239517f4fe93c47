package app;

import java.io.IOException;

final class LanguagePairEncoder implements MessageEncoder {
    static final LanguagePairEncoder INSTANCE = new LanguagePairEncoder();

    // Builds the field descriptors; the built values are not kept.
    static {
        FieldSpec.Builder sourceLanguage = FieldSpec.builder("sourceLanguage");
        FieldNumberBuilder sourceLanguageNumber = new FieldNumberBuilder();
        sourceLanguageNumber.setNumber(1);
        sourceLanguage.withProperty(sourceLanguageNumber.build()).build();
        FieldSpec.Builder targetLanguage = FieldSpec.builder("targetLanguage");
        FieldNumberBuilder targetLanguageNumber = new FieldNumberBuilder();
        targetLanguageNumber.setNumber(2);
        targetLanguage.withProperty(targetLanguageNumber.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        LanguagePair languagePair = (LanguagePair) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    private LanguagePairEncoder() {
    }
}
