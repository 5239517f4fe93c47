package o;

import java.io.IOException;

/**
 * Encoder singleton for a stats event whose fields are logEventKey, eventCount and
 * inferenceDurationStats.
 */
final class StatsEventLogger implements ValueEncoder {
    static final StatsEventLogger INSTANCE = new StatsEventLogger();

    private StatsEventLogger() {
    }

    // Builds the field descriptors of the encoded event.
    static {
        // Each field gets its own tag, 1 to 3, in declaration order. The built specs are not
        // stored anywhere.
        FieldSpec.Builder logEventKeyBuilder = FieldSpec.builder("logEventKey");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.tag(1);
        logEventKeyBuilder.withProperty(textMetaData.build()).build();
        FieldSpec.Builder eventCountBuilder = FieldSpec.builder("eventCount");
        TextMetaData textMetaData2 = new TextMetaData();
        textMetaData2.tag(2);
        eventCountBuilder.withProperty(textMetaData2.build()).build();
        FieldSpec.Builder inferenceDurationStatsBuilder = FieldSpec.builder("inferenceDurationStats");
        TextMetaData textMetaData3 = new TextMetaData();
        textMetaData3.tag(3);
        inferenceDurationStatsBuilder.withProperty(textMetaData3.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        TokenRequest tokenRequest = (TokenRequest) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
