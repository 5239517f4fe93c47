/*
 * Declares the protobuf field layout for encoding a record: four named fields, tagged 1 to 4
 * through AtProtobuf. The static block builds every descriptor once when the class loads. The
 * private constructor leaves INSTANCE as the only encoder object.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class UserAddress implements com.google.firebase.encoders.ObjectEncoder {
    static final UserAddress INSTANCE = new UserAddress();
    private static final FieldDescriptor CATEGORY;
    private static final FieldDescriptor CLASSIFICATION_CONFIDENCE;
    private static final FieldDescriptor TRACKING_ID;
    private static final FieldDescriptor LABEL_COUNT;

    static {
        // Each descriptor pairs a field name with a protobuf tag, so category gets tag 1,
        // classificationConfidence 2, trackingId 3 and labelCount 4; changing a tag changes the
        // wire format.
        FieldDescriptor.Builder categoryBuilder = FieldDescriptor.builder("category");
        AtProtobuf categoryProperty = new AtProtobuf();
        categoryProperty.tag(1);
        // build() on the AtProtobuf fixes the tag before the descriptor itself is built.
        CATEGORY = categoryBuilder.withProperty(categoryProperty.build()).build();
        FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("classificationConfidence");
        AtProtobuf confidenceProperty = new AtProtobuf();
        confidenceProperty.tag(2);
        CLASSIFICATION_CONFIDENCE = confidenceBuilder.withProperty(confidenceProperty.build()).build();
        FieldDescriptor.Builder trackingBuilder = FieldDescriptor.builder("trackingId");
        AtProtobuf trackingProperty = new AtProtobuf();
        trackingProperty.tag(3);
        TRACKING_ID = trackingBuilder.withProperty(trackingProperty.build()).build();
        FieldDescriptor.Builder labelCountBuilder = FieldDescriptor.builder("labelCount");
        AtProtobuf labelCountProperty = new AtProtobuf();
        labelCountProperty.tag(4);
        LABEL_COUNT = labelCountBuilder.withProperty(labelCountProperty.build()).build();
    }

    private UserAddress() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast first, so a caller passing other types gets a ClassCastException
        // before anything else runs.
        setBackgroundTintMode value = (setBackgroundTintMode) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
