package o;

import java.io.IOException;

final class FileMappingEncoder implements EventEncoder {
    static final FileMappingEncoder INSTANCE;

    static {
        INSTANCE = new FileMappingEncoder();

        EncodedField.Builder logEventKeyField = EncodedField.builder("logEventKey");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.tag(1);
        logEventKeyField.withProperty(textMetaData.build()).build();
        EncodedField.Builder eventCountField = EncodedField.builder("eventCount");
        TextMetaData textMetaData2 = new TextMetaData();
        textMetaData2.tag(2);
        eventCountField.withProperty(textMetaData2.build()).build();
        EncodedField.Builder inferenceDurationStatsField = EncodedField.builder("inferenceDurationStats");
        TextMetaData textMetaData3 = new TextMetaData();
        textMetaData3.tag(3);
        inferenceDurationStatsField.withProperty(textMetaData3.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        FileMappingEvent electionMetricsEvent = (FileMappingEvent) obj;
        EncoderContext objectEncoderContext = (EncoderContext) obj2;
        throw null;
    }

    private FileMappingEncoder() {
    }
}
