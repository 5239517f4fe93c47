/*
 * Encodes a StackFrameBinding through a Firebase ObjectEncoderContext using one shared instance:
 * the static block builds protobuf field descriptors tagged 1 to 3 for status, filename and
 * lineNumber, and encode casts both arguments, then throws a NullPointerException without writing
 * to the context.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class StackFrameAdapter implements com.google.firebase.encoders.ObjectEncoder {
    static final StackFrameAdapter INSTANCE = new StackFrameAdapter();

    private StackFrameAdapter() {
    }

    static {
        FieldDescriptor.builder("status").withProperty(new AtProtobuf().tag(1).build()).build();
        FieldDescriptor.builder("filename").withProperty(new AtProtobuf().tag(2).build()).build();
        FieldDescriptor.builder("lineNumber").withProperty(new AtProtobuf().tag(3).build()).build();
    }

    @Override // o.ObjectWriter
    public final void encode(Object obj, Object obj2) throws IOException {
        // A ClassCastException is raised here first if obj is not a StackFrameBinding.
        StackFrameBinding stackFrameBinding = (StackFrameBinding) obj;
        ObjectEncoderContext jsonOutput = (ObjectEncoderContext) obj2;
        throw new NullPointerException();
    }
}
