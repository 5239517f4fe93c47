package o;

import java.io.IOException;

final class DetectionTypeWriter implements ValueEncoder {
    static final DetectionTypeWriter INSTANCE = new DetectionTypeWriter();

    static {
        FieldInfo.Builder builder = FieldInfo.builder("detectionType");
        TextMetaData tag = new TextMetaData();
        tag.write(1);
        builder.read(tag.build()).build();
    }

    private DetectionTypeWriter() {
    }

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        DetectionData data = (DetectionData) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
