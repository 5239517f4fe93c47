/*
 * Implements the Firebase ObjectEncoder contract for FaceMeshOptions through one shared instance.
 * Its static initializer describes two protobuf fields of the options.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class FaceMeshOptionsEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final FaceMeshOptionsEncoder INSTANCE = new FaceMeshOptionsEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The encoder interface is untyped, so both arguments are cast; a value of any other type
        // ends in a ClassCastException.
        FaceMeshOptions options = (FaceMeshOptions) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    private FaceMeshOptionsEncoder() {
    }

    static {
        // isFaceMeshEnabled takes tag 1 and useCase takes tag 2; the tags must stay distinct.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("isFaceMeshEnabled");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        builder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("useCase");
        AtProtobuf tagBuilder2 = new AtProtobuf();
        tagBuilder2.tag(2);
        builder2.withProperty(tagBuilder2.build()).build();
    }
}
