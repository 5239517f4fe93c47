package o;

import java.io.IOException;

final class EventEncoder implements ValueEncoder {
    static final EventEncoder INSTANCE = new EventEncoder();

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        ReportedEvent event = (ReportedEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }

    private EventEncoder() {
    }

    static {
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.write(1);
        errorCodeBuilder.read(textMetaData.build()).build();
        FieldSpec.Builder imageInfoBuilder = FieldSpec.builder("imageInfo");
        TextMetaData textMetaData2 = new TextMetaData();
        textMetaData2.write(2);
        imageInfoBuilder.read(textMetaData2.build()).build();
        FieldSpec.Builder coldCallBuilder = FieldSpec.builder("isColdCall");
        TextMetaData textMetaData3 = new TextMetaData();
        textMetaData3.write(3);
        coldCallBuilder.read(textMetaData3.build()).build();
        FieldSpec.Builder paramsBuilder = FieldSpec.builder("params");
        TextMetaData textMetaData4 = new TextMetaData();
        textMetaData4.write(4);
        paramsBuilder.read(textMetaData4.build()).build();
    }
}
