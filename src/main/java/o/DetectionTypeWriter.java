/*
 * Firebase ObjectEncoder for DetectionData; the static block builds a field descriptor named
 * detectionType with protobuf tag 1, and encode casts its two arguments to DetectionData and
 * ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class DetectionTypeWriter implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Single shared instance; the private constructor stops other instances being made.
     */
    static final DetectionTypeWriter INSTANCE = new DetectionTypeWriter();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectionType");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        builder.withProperty(tag.build()).build();
    }

    private DetectionTypeWriter() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DetectionData data = (DetectionData) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
