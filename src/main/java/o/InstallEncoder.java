package o;

import java.io.IOException;

final class InstallEncoder implements EventEncoder {
    static final InstallEncoder INSTANCE;

    static {
        INSTANCE = new InstallEncoder();

        EncodedField.Builder logEventKeyField = EncodedField.builder("logEventKey");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        logEventKeyField.withProperty(tagBuilder.build()).build();
        EncodedField.Builder eventCountField = EncodedField.builder("eventCount");
        ProtoTagBuilder tagBuilder2 = new ProtoTagBuilder();
        tagBuilder2.tag(2);
        eventCountField.withProperty(tagBuilder2.build()).build();
        EncodedField.Builder inferenceDurationStatsField = EncodedField.builder("inferenceDurationStats");
        ProtoTagBuilder tagBuilder3 = new ProtoTagBuilder();
        tagBuilder3.tag(3);
        inferenceDurationStatsField.withProperty(tagBuilder3.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        InstallEvent buildSession = (InstallEvent) obj;
        EncoderContext objectEncoderContext = (EncoderContext) obj2;
        throw null;
    }

    private InstallEncoder() {
    }
}
