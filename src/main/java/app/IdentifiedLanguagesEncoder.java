package app;

import java.io.IOException;

final class IdentifiedLanguagesEncoder implements ValueEncoder {
    static final IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder();
    private static final FieldSpec languages;

    static {
        FieldSpec.Builder builder = FieldSpec.builder("identifiedLanguages");
        ProtoFieldTag fieldTag = new ProtoFieldTag();
        fieldTag.tag(1);
        languages = builder.withProperty(fieldTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LanguagesResult result = (LanguagesResult) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }

    private IdentifiedLanguagesEncoder() {}
}
