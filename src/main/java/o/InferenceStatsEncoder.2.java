package o;

import java.io.IOException;

/**
 * One shared instance; the constructor is private.
 */
final class InferenceStatsEncoder implements ValueEncoder {
    static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    private InferenceStatsEncoder() {
    }

    static {
        // Protobuf tags 1, 2 and 3 go to logEventKey, eventCount and inferenceDurationStats.
        // Renumbering them changes the encoded wire format.
        EncoderField.Builder logEventKeyBuilder = EncoderField.builder("logEventKey");
        ProtobufTag protobufTag = new ProtobufTag();
        protobufTag.tag(1);
        logEventKeyBuilder.withProperty(protobufTag.build()).build();
        EncoderField.Builder eventCountBuilder = EncoderField.builder("eventCount");
        ProtobufTag protobufTag2 = new ProtobufTag();
        protobufTag2.tag(2);
        eventCountBuilder.withProperty(protobufTag2.build()).build();
        EncoderField.Builder durationStatsBuilder = EncoderField.builder("inferenceDurationStats");
        ProtobufTag protobufTag3 = new ProtobufTag();
        protobufTag3.tag(3);
        durationStatsBuilder.withProperty(protobufTag3.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        InferenceEventStats stats = (InferenceEventStats) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
