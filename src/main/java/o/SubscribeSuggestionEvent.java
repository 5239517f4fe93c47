package o;

import java.io.IOException;

final class SubscribeSuggestionEvent implements ValueEncoder {
    static final SubscribeSuggestionEvent INSTANCE = new SubscribeSuggestionEvent();

    private SubscribeSuggestionEvent() {
    }

    @Override
    public final void read(Object value, Object target) throws IOException {
        DetectorSettings settings = (DetectorSettings) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }

    static {
        FieldInfo.Builder read = FieldInfo.named("detectorMode");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.write(1);
        read.read(textMetaData.createProperty()).build();
        read = FieldInfo.named("streamModeSmoothingRatio");
        TextMetaData textMetaData2 = new TextMetaData();
        textMetaData2.write(2);
        read.read(textMetaData2.createProperty()).build();
        read = FieldInfo.named("rawSizeMaskEnabled");
        TextMetaData textMetaData3 = new TextMetaData();
        textMetaData3.write(3);
        read.read(textMetaData3.createProperty()).build();
    }
}
