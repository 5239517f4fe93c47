package o;

import java.io.IOException;

final class AnalyticsConnectorRegistrar implements ValueEncoder {

    static final AnalyticsConnectorRegistrar INSTANCE = new AnalyticsConnectorRegistrar();

    private AnalyticsConnectorRegistrar() {
    }

    // Field descriptors for the encoded box, tagged 1 to 5.
    static {
        EncodedField.Builder minHolder = EncodedField.builder("xMin");
        ProtoFieldTag xMinTag = new ProtoFieldTag();
        xMinTag.setTag(1);
        minHolder.withAnnotation(xMinTag.build()).build();
        EncodedField.Builder yMinHolder = EncodedField.builder("yMin");
        ProtoFieldTag yMinTag = new ProtoFieldTag();
        yMinTag.setTag(2);
        yMinHolder.withAnnotation(yMinTag.build()).build();
        EncodedField.Builder xMaxHolder = EncodedField.builder("xMax");
        ProtoFieldTag xMaxTag = new ProtoFieldTag();
        xMaxTag.setTag(3);
        xMaxHolder.withAnnotation(xMaxTag.build()).build();
        EncodedField.Builder maxHolder = EncodedField.builder("yMax");
        ProtoFieldTag yMaxTag = new ProtoFieldTag();
        yMaxTag.setTag(4);
        maxHolder.withAnnotation(yMaxTag.build()).build();
        EncodedField.Builder confidenceHolder = EncodedField.builder("confidenceScore");
        ProtoFieldTag confidenceTag = new ProtoFieldTag();
        confidenceTag.setTag(5);
        confidenceHolder.withAnnotation(confidenceTag.build()).build();
    }

    // Always fails with a NullPointerException.
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {

        BoundingBox box = (BoundingBox) obj;

        EncoderContext context = (EncoderContext) obj2;

        throw null;

    }
}
