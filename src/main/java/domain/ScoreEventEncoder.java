package domain;

import java.io.IOException;

/**
 * Stateless; the private constructor makes INSTANCE the only instance.
 */
final class ScoreEventEncoder implements ValueEncoder {
    static final ScoreEventEncoder INSTANCE = new ScoreEventEncoder();

    // Builds the protobuf field descriptors (tags 1..2); the results are not kept.
    static {
        EncodedField.Builder scoreTypeField = EncodedField.builder("scoreType");
        ProtoFieldTag scoreTypeTag = new ProtoFieldTag();
        // Tags must stay unique and fixed; renumbering one misreads previously encoded data.
        scoreTypeTag.tag(1);
        scoreTypeField.withProperty(scoreTypeTag.build()).build();
        EncodedField.Builder scoreField = EncodedField.builder("score");
        ProtoFieldTag scoreTag = new ProtoFieldTag();
        scoreTag.tag(2);
        scoreField.withProperty(scoreTag.build()).build();
    }

    // Checks the argument types, then always throws a NullPointerException.
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A null value passes this cast; any other type throws ClassCastException.
        ScoreEvent event = (ScoreEvent) value;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }

    private ScoreEventEncoder() {}
}
