package o;

import java.io.IOException;

/**
 * Stateless encoder for InferenceStats. INSTANCE is the only instance.
 */
final class InferenceStatsEncoder implements ValueEncoder {
    static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        InferenceStats stats = (InferenceStats) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }

    private InferenceStatsEncoder() {
    }

    static {
        // Field descriptors get tags 1 to 3 through TextMetaData. The built descriptors are not
        // kept in any field.
        EncodedField.Builder lastUpdateMethodTimeMillis = EncodedField.builder("logEventKey");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.write(1);
        lastUpdateMethodTimeMillis.read(textMetaData.build()).build();
        EncodedField.Builder lastUpdateMethodTimeMillis2 = EncodedField.builder("eventCount");
        TextMetaData textMetaData2 = new TextMetaData();
        textMetaData2.write(2);
        lastUpdateMethodTimeMillis2.read(textMetaData2.build()).build();
        EncodedField.Builder lastUpdateMethodTimeMillis3 = EncodedField.builder("inferenceDurationStats");
        TextMetaData textMetaData3 = new TextMetaData();
        textMetaData3.write(3);
        lastUpdateMethodTimeMillis3.read(textMetaData3.build()).build();
    }
}
