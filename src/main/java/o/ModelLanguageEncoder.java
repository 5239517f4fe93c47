package o;

import java.io.IOException;

final class ModelLanguageEncoder implements ValueEncoder {
    private static final FieldSpec MODEL_LANGUAGE;
    /**
     * INSTANCE is built before the static block assigns MODEL_LANGUAGE. The constructor must not
     * read that field.
     */
    static final ModelLanguageEncoder INSTANCE = new ModelLanguageEncoder();

    private ModelLanguageEncoder() {
    }

    @Override // o.ValueEncoder
    public final void encode(Object value, Object output) throws IOException {
        ModelLanguage modelLanguage = (ModelLanguage) value;
        EncoderContext context = (EncoderContext) output;
        throw null;
    }

    static {
        FieldSpec.Builder languageField = FieldSpec.builder("modelLanguage");
        ProtoTagBuilder languageTag = new ProtoTagBuilder();
        // modelLanguage is the only field, at tag 1.
        languageTag.tag(1);
        MODEL_LANGUAGE = languageField.withProperty(languageTag.build()).build();
    }
}
