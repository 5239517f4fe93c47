/*
 * Firebase ObjectEncoder singleton for onMoveToBackground values. The class initializer builds two
 * protobuf field descriptors, "options" with tag 1 and "errorCode" with tag 2, and the private
 * constructor leaves INSTANCE as the only instance.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class TagData implements com.google.firebase.encoders.ObjectEncoder {
    static final TagData INSTANCE;

    private TagData() {
        super();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // These casts throw ClassCastException when the value or context has another type.
        onMoveToBackground value = (onMoveToBackground) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        TagData tagData;
        // Each descriptor pairs a field name with an AtProtobuf tag, which sets the field number
        // in the encoded message.
        FieldDescriptor.Builder read = FieldDescriptor.builder("options");
        AtProtobuf property = new AtProtobuf();
        property.tag(1);
        read.withProperty(property.build()).build();

        read = FieldDescriptor.builder("errorCode");
        property = new AtProtobuf();
        property.tag(2);
        read.withProperty(property.build()).build();
        tagData = new TagData();
        INSTANCE = tagData;
    }
}
