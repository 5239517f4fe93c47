/*
 * Sets up protobuf encoding of a ClassificationResult through the Firebase encoders API. Class
 * loading builds four field descriptors, category, classificationConfidence, trackingId and
 * labelCount, with protobuf tags 1 to 4 in that order, and the private constructor leaves INSTANCE
 * as the single shared encoder.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ClassificationResultAdapter implements com.google.firebase.encoders.ObjectEncoder {
    static final ClassificationResultAdapter INSTANCE = new ClassificationResultAdapter();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // encode receives the value and the encoder context as Object, as the ObjectEncoder
        // interface declares, and casts them, so a value of any other type fails here with
        // ClassCastException.
        ClassificationResult result = (ClassificationResult) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("category");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        builder.withProperty(tag.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("classificationConfidence");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        builder2.withProperty(tag2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("trackingId");
        AtProtobuf tag3 = new AtProtobuf();
        tag3.tag(3);
        builder3.withProperty(tag3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("labelCount");
        AtProtobuf tag4 = new AtProtobuf();
        tag4.tag(4);
        builder4.withProperty(tag4.build()).build();
    }

    private ClassificationResultAdapter() {
    }
}
