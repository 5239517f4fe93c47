package core;

import java.io.IOException;

final class EventCountEntryEncoder
implements ValueEncoder {
    static final EventCountEntryEncoder INSTANCE = new EventCountEntryEncoder();

    private EventCountEntryEncoder() {
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        EventCountEntry entry = (EventCountEntry)object;
        EncoderContext context = (EncoderContext)object2;
        throw null;
    }

    // Field descriptors with their protobuf tags.
    static {
        FieldSpec.Builder logEventKey;
        FieldSpec.Builder eventCount;
        FieldSpec.Builder inferenceDurationStats;
        ProtobufTagBuilder tagBuilder;
        logEventKey = FieldSpec.builder("logEventKey");
        tagBuilder = new ProtobufTagBuilder();
        tagBuilder.tag(1);
        logEventKey.withProperty(tagBuilder.build()).build();
        eventCount = FieldSpec.builder("eventCount");
        tagBuilder = new ProtobufTagBuilder();
        tagBuilder.tag(2);
        eventCount.withProperty(tagBuilder.build()).build();
        inferenceDurationStats = FieldSpec.builder("inferenceDurationStats");
        tagBuilder = new ProtobufTagBuilder();
        tagBuilder.tag(3);
        inferenceDurationStats.withProperty(tagBuilder.build()).build();
    }
}
