package domain;

import java.io.IOException;

/**
 * Stateless; the private constructor makes INSTANCE the only instance.
 */
final class FrameCaptureEventEncoder implements ValueEncoder {
    static final FrameCaptureEventEncoder INSTANCE = new FrameCaptureEventEncoder();

    // Builds the protobuf field descriptors (tags 1..4); the results are not kept.
    static {
        // Runs after INSTANCE is assigned, since static initializers run in textual order.
        EncodedField.Builder optionsField = EncodedField.builder("options");
        ProtoFieldTag optionsTag = new ProtoFieldTag();
        optionsTag.tag(1);
        optionsField.withProperty(optionsTag.build()).build();
        EncodedField.Builder latencyMsField = EncodedField.builder("latencyMs");
        ProtoFieldTag latencyMsTag = new ProtoFieldTag();
        latencyMsTag.tag(2);
        latencyMsField.withProperty(latencyMsTag.build()).build();
        EncodedField.Builder frameCountField = EncodedField.builder("frameCount");
        ProtoFieldTag frameCountTag = new ProtoFieldTag();
        frameCountTag.tag(3);
        frameCountField.withProperty(frameCountTag.build()).build();
        EncodedField.Builder errorCodeField = EncodedField.builder("errorCode");
        ProtoFieldTag errorCodeTag = new ProtoFieldTag();
        // Tags are per message, so errorCode sits at 4 here; changing it misreads previously
        // encoded data.
        errorCodeTag.tag(4);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    // Checks the argument types, then always throws a NullPointerException.
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A null value passes this cast; any other type throws ClassCastException.
        FrameCaptureEvent event = (FrameCaptureEvent) value;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }

    private FrameCaptureEventEncoder() {}
}
