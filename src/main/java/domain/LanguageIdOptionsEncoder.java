package domain;

import java.io.IOException;

/**
 * Stateless; the private constructor makes INSTANCE the only instance.
 */
final class LanguageIdOptionsEncoder implements ValueEncoder {
    static final LanguageIdOptionsEncoder INSTANCE = new LanguageIdOptionsEncoder();

    // Builds the protobuf field descriptors (tags 1..3); the results are not kept.
    static {
        // Only the string names the field; the local variable names are free to differ from it.
        EncodedField.Builder identifyLanguageField = EncodedField.builder("identifyLanguageConfidenceThreshold");
        ProtoFieldTag identifyLanguageTag = new ProtoFieldTag();
        // Tags must stay unique and fixed; renumbering one misreads previously encoded data.
        identifyLanguageTag.tag(1);
        identifyLanguageField.withProperty(identifyLanguageTag.build()).build();
        EncodedField.Builder identifyAllLanguagesField = EncodedField.builder("identifyAllLanguagesConfidenceThreshold");
        ProtoFieldTag identifyAllLanguagesTag = new ProtoFieldTag();
        identifyAllLanguagesTag.tag(2);
        identifyAllLanguagesField.withProperty(identifyAllLanguagesTag.build()).build();
        EncodedField.Builder confidenceThresholdField = EncodedField.builder("confidenceThreshold");
        ProtoFieldTag confidenceThresholdTag = new ProtoFieldTag();
        confidenceThresholdTag.tag(3);
        confidenceThresholdField.withProperty(confidenceThresholdTag.build()).build();
    }

    // Checks the argument types, then always throws a NullPointerException.
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A null value passes this cast; any other type throws ClassCastException.
        LanguageIdOptions options = (LanguageIdOptions) value;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }

    private LanguageIdOptionsEncoder() {}
}
