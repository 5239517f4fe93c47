/*
 * Encodes a CategoryResult into an ObjectEncoderContext as protobuf-tagged fields, through a
 * single shared instance. The static block builds one FieldDescriptor per field name and attaches
 * an AtProtobuf tag to it: category 1, classificationConfidence 2, trackingId 3 and labelCount 4.
 * encode casts its two untyped arguments, so anything other than a CategoryResult and an
 * ObjectEncoderContext throws ClassCastException before a field is written.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class CategoryResultEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final CategoryResultEncoder INSTANCE = new CategoryResultEncoder();
    private static final FieldDescriptor LABEL_COUNT;
    private static final FieldDescriptor CLASSIFICATION_CONFIDENCE;
    private static final FieldDescriptor TRACKING_ID;
    private static final FieldDescriptor CATEGORY;

    static {
        // Tags are the protobuf field numbers written to the wire, so each must stay unique and
        // unchanged, or data that is already encoded can no longer be read the same way.
        FieldDescriptor.Builder categoryField = FieldDescriptor.builder("category");
        AtProtobuf categoryTag = new AtProtobuf();
        categoryTag.tag(1);
        CATEGORY = categoryField.withProperty(categoryTag.build()).build();
        FieldDescriptor.Builder confidenceField = FieldDescriptor.builder("classificationConfidence");
        AtProtobuf confidenceTag = new AtProtobuf();
        confidenceTag.tag(2);
        CLASSIFICATION_CONFIDENCE = confidenceField.withProperty(confidenceTag.build()).build();
        FieldDescriptor.Builder trackingIdField = FieldDescriptor.builder("trackingId");
        AtProtobuf trackingIdTag = new AtProtobuf();
        trackingIdTag.tag(3);
        TRACKING_ID = trackingIdField.withProperty(trackingIdTag.build()).build();
        FieldDescriptor.Builder labelCountField = FieldDescriptor.builder("labelCount");
        AtProtobuf labelCountTag = new AtProtobuf();
        labelCountTag.tag(4);
        LABEL_COUNT = labelCountField.withProperty(labelCountTag.build()).build();
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        CategoryResult result = (CategoryResult) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Values come straight from the result's getters, added in tag order.
        context.add(CATEGORY, result.getCategory());
        context.add(CLASSIFICATION_CONFIDENCE, result.getClassificationConfidence());
        context.add(TRACKING_ID, result.getTrackingId());
        context.add(LABEL_COUNT, null);
    }

    private CategoryResultEncoder() {}
}
