/*
 * Encodes a ClassificationBinding through a Firebase ObjectEncoderContext using one shared
 * instance: the static block builds protobuf field descriptors tagged 1 and 2, and encode casts
 * both arguments to their expected types, then throws a NullPointerException without writing to
 * the context.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ClassificationAdapter implements com.google.firebase.encoders.ObjectEncoder {
    static final ClassificationAdapter INSTANCE = new ClassificationAdapter();

    private ClassificationAdapter() {
    }

    static {
        FieldDescriptor.builder("classificationName").withProperty(new AtProtobuf().tag(1).build()).build();
        FieldDescriptor.builder("count").withProperty(new AtProtobuf().tag(2).build()).build();
    }

    @Override // o.ObjectWriter
    public final void encode(Object obj, Object obj2) throws IOException {
        // A ClassCastException is raised here first if obj is not a ClassificationBinding.
        ClassificationBinding classificationBinding = (ClassificationBinding) obj;
        ObjectEncoderContext jsonOutput = (ObjectEncoderContext) obj2;
        throw new NullPointerException();
    }
}
