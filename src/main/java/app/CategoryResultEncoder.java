package app;

import java.io.IOException;

final class CategoryResultEncoder implements ValueEncoder {
    static final CategoryResultEncoder INSTANCE = new CategoryResultEncoder();
    private static final EncodedField LABEL_COUNT;
    private static final EncodedField CLASSIFICATION_CONFIDENCE;
    private static final EncodedField TRACKING_ID;
    private static final EncodedField CATEGORY;

    static {
        EncodedField.Builder categoryField = EncodedField.builder("category");
        ProtobufTagBuilder categoryTag = new ProtobufTagBuilder();
        categoryTag.setTag(1);
        CATEGORY = categoryField.withProperty(categoryTag.build()).build();
        EncodedField.Builder confidenceField = EncodedField.builder("classificationConfidence");
        ProtobufTagBuilder confidenceTag = new ProtobufTagBuilder();
        confidenceTag.setTag(2);
        CLASSIFICATION_CONFIDENCE = confidenceField.withProperty(confidenceTag.build()).build();
        EncodedField.Builder trackingIdField = EncodedField.builder("trackingId");
        ProtobufTagBuilder trackingIdTag = new ProtobufTagBuilder();
        trackingIdTag.setTag(3);
        TRACKING_ID = trackingIdField.withProperty(trackingIdTag.build()).build();
        EncodedField.Builder labelCountField = EncodedField.builder("labelCount");
        ProtobufTagBuilder labelCountTag = new ProtobufTagBuilder();
        labelCountTag.setTag(4);
        LABEL_COUNT = labelCountField.withProperty(labelCountTag.build()).build();
    }

    @Override // app.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        CategoryResult result = (CategoryResult) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.add(CATEGORY, result.getCategory());
        context.add(CLASSIFICATION_CONFIDENCE, result.getClassificationConfidence());
        context.add(TRACKING_ID, result.getTrackingId());
        context.add(LABEL_COUNT, null);
    }

    private CategoryResultEncoder() {}
}
