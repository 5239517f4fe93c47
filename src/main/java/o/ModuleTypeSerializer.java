/*
 * A protobuf ObjectEncoder singleton for TypeDimsMessage values. Its static initializer builds
 * descriptors for type and dims, and encode casts its arguments before throwing.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ModuleTypeSerializer implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The only instance; the constructor is private.
     */
    static final ModuleTypeSerializer INSTANCE = new ModuleTypeSerializer();

    static {
        // Field type carries protobuf tag 1 and dims carries tag 2, so the two wire tags stay
        // distinct.
        FieldDescriptor.Builder typeField = FieldDescriptor.builder("type");
        AtProtobuf typeTag = new AtProtobuf();
        typeTag.tag(1);
        typeField.withProperty(typeTag.build()).build();
        FieldDescriptor.Builder dimsField = FieldDescriptor.builder("dims");
        AtProtobuf dimsTag = new AtProtobuf();
        dimsTag.tag(2);
        dimsField.withProperty(dimsTag.build()).build();
    }

    @Override
    public final void encode(Object o, Object o2) throws IOException {
        // Checks the argument types, then always fails with a NullPointerException.
        final TypeDimsMessage moduleDescriptor = (TypeDimsMessage) o;
        final ObjectEncoderContext writer = (ObjectEncoderContext) o2;
        throw null;
    }

    private ModuleTypeSerializer() {}
}
