/*
 * Implements the Firebase ObjectEncoder contract for GroupChangeStats through one shared instance.
 * Its static initializer describes the three counts as protobuf fields.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class FaceDetectorAvcMLKit implements com.google.firebase.encoders.ObjectEncoder {
    static final FaceDetectorAvcMLKit INSTANCE = new FaceDetectorAvcMLKit();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both untyped arguments are cast, so a value of any other type ends in a
        // ClassCastException.
        GroupChangeStats stats = (GroupChangeStats) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private FaceDetectorAvcMLKit() {
    }

    static {
        // totalGroups, addedGroups and removedGroups take protobuf tags 1, 2 and 3, and the tags
        // must stay unique within the message.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("totalGroups");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        builder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("addedGroups");
        AtProtobuf tagBuilder2 = new AtProtobuf();
        tagBuilder2.tag(2);
        builder2.withProperty(tagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("removedGroups");
        AtProtobuf tagBuilder3 = new AtProtobuf();
        tagBuilder3.tag(3);
        builder3.withProperty(tagBuilder3.build()).build();
    }
}
