package o;

import java.io.IOException;

final class BoundingBoxEncoder implements FieldValueEncoder {
    static final BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();
    private static final EncodedField xMinField;
    private static final EncodedField yMinField;
    private static final EncodedField xMaxField;
    private static final EncodedField yMaxField;
    private static final EncodedField confidenceScoreField;

    static {
        EncodedField.Builder xMinBuilder = EncodedField.builder("xMin");
        ProtobufTagBuilder xMinTag = new ProtobufTagBuilder();
        xMinTag.tag(1);
        xMinField = xMinBuilder.withProperty(xMinTag.build()).build();
        EncodedField.Builder yMinBuilder = EncodedField.builder("yMin");
        ProtobufTagBuilder yMinTag = new ProtobufTagBuilder();
        yMinTag.tag(2);
        yMinField = yMinBuilder.withProperty(yMinTag.build()).build();
        EncodedField.Builder xMaxBuilder = EncodedField.builder("xMax");
        ProtobufTagBuilder xMaxTag = new ProtobufTagBuilder();
        xMaxTag.tag(3);
        xMaxField = xMaxBuilder.withProperty(xMaxTag.build()).build();
        EncodedField.Builder yMaxBuilder = EncodedField.builder("yMax");
        ProtobufTagBuilder yMaxTag = new ProtobufTagBuilder();
        yMaxTag.tag(4);
        yMaxField = yMaxBuilder.withProperty(yMaxTag.build()).build();
        EncodedField.Builder confidenceScoreBuilder = EncodedField.builder("confidenceScore");
        ProtobufTagBuilder confidenceScoreTag = new ProtobufTagBuilder();
        confidenceScoreTag.tag(5);
        confidenceScoreField = confidenceScoreBuilder.withProperty(confidenceScoreTag.build()).build();
    }

    @Override
    public final void encode(Object objIn, Object objOut) throws IOException {
        BoundingBox input = (BoundingBox) objIn;
        EncoderContext output = (EncoderContext) objOut;
        output.add(xMinField, input.xMin());
        output.add(yMinField, input.yMin());
        output.add(xMaxField, input.xMax());
        output.add(yMaxField, input.yMax());
        output.add(confidenceScoreField, input.confidenceScore());
    }

    private BoundingBoxEncoder() {
    }
}
