package o;

import java.io.IOException;

final class InferenceStatsEncoder implements ValueEncoder {
    static final InferenceStatsEncoder instance;

    private InferenceStatsEncoder() {
    }

    static {
        InferenceStatsEncoder javaClass = new InferenceStatsEncoder();
        instance = javaClass;
        FieldSpec.Builder builder = FieldSpec.builder("logEventKey");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.tag(1);
        builder.withProperty(textMetaData.build()).build();
        FieldSpec.Builder builder2 = FieldSpec.builder("eventCount");
        TextMetaData textMetaData2 = new TextMetaData();
        textMetaData2.tag(2);
        builder2.withProperty(textMetaData2.build()).build();
        FieldSpec.Builder builder3 = FieldSpec.builder("inferenceDurationStats");
        TextMetaData textMetaData3 = new TextMetaData();
        textMetaData3.tag(3);
        builder3.withProperty(textMetaData3.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        InferenceStats stats = (InferenceStats) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
