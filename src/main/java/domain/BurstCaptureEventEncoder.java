package domain;

import java.io.IOException;

/**
 * Stateless; the private constructor makes INSTANCE the only instance.
 */
final class BurstCaptureEventEncoder implements ValueEncoder {
    static final BurstCaptureEventEncoder INSTANCE = new BurstCaptureEventEncoder();

    // Builds the protobuf field descriptors (tags 1..5); the results are not kept.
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
        EncodedField.Builder burstCountField = EncodedField.builder("burstCount");
        ProtoFieldTag burstCountTag = new ProtoFieldTag();
        burstCountTag.tag(3);
        burstCountField.withProperty(burstCountTag.build()).build();
        // latencyMs and estimatedCaptureLatencyMs are separate fields with tags 2 and 4; swapping
        // their tags misreads previously encoded data.
        EncodedField.Builder estimatedCaptureLatencyMsField = EncodedField.builder("estimatedCaptureLatencyMs");
        ProtoFieldTag estimatedCaptureLatencyMsTag = new ProtoFieldTag();
        estimatedCaptureLatencyMsTag.tag(4);
        estimatedCaptureLatencyMsField.withProperty(estimatedCaptureLatencyMsTag.build()).build();
        EncodedField.Builder errorCodeField = EncodedField.builder("errorCode");
        ProtoFieldTag errorCodeTag = new ProtoFieldTag();
        // Tags are per message, so errorCode sits at 5 here.
        errorCodeTag.tag(5);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    // Checks the argument types, then always throws a NullPointerException.
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A null value passes this cast; any other type throws ClassCastException.
        BurstCaptureEvent event = (BurstCaptureEvent) value;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }

    private BurstCaptureEventEncoder() {}
}
