/*
 * Singleton ObjectEncoder for DetectionEvent objects, exposed as INSTANCE. Its static initializer
 * builds a "detectionType" field descriptor carrying protobuf tag 1. encode casts its two
 * arguments to a DetectionEvent and an ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class DetectionTypeEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final DetectionTypeEncoder INSTANCE = new DetectionTypeEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DetectionEvent detectionEvent = (DetectionEvent) obj;
        ObjectEncoderContext encodingContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private DetectionTypeEncoder() {
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectionType");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        builder.withProperty(tagBuilder.build()).build();
    }
}
