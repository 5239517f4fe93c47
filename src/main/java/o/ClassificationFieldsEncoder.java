/*
 * Singleton Firebase ObjectEncoder for Classification values; its static block builds protobuf
 * field descriptors for four fields, tagged 1 to 4 in declaration order.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ClassificationFieldsEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final ClassificationFieldsEncoder INSTANCE = new ClassificationFieldsEncoder();

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag: category is 1,
        // classificationConfidence 2, trackingId 3 and labelCount 4.
        FieldDescriptor.Builder builderA = FieldDescriptor.builder("category");
        AtProtobuf annotationA = new AtProtobuf();
        annotationA.tag(1);
        builderA.withProperty(annotationA.build()).build();
        FieldDescriptor.Builder builderB = FieldDescriptor.builder("classificationConfidence");
        AtProtobuf annotationB = new AtProtobuf();
        annotationB.tag(2);
        builderB.withProperty(annotationB.build()).build();
        FieldDescriptor.Builder builderC = FieldDescriptor.builder("trackingId");
        AtProtobuf annotationC = new AtProtobuf();
        annotationC.tag(3);
        builderC.withProperty(annotationC.build()).build();
        FieldDescriptor.Builder builderD = FieldDescriptor.builder("labelCount");
        AtProtobuf annotationD = new AtProtobuf();
        annotationD.tag(4);
        builderD.withProperty(annotationD.build()).build();
    }

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private ClassificationFieldsEncoder() {
    }

    @Override
    public final void encode(Object candidate, Object encoder) throws IOException {
        // Both casts throw ClassCastException if the caller passes anything other than a
        // Classification and an ObjectEncoderContext.
        Classification feature = (Classification) candidate;
        ObjectEncoderContext writer = (ObjectEncoderContext) encoder;
        throw null;
    }
}
