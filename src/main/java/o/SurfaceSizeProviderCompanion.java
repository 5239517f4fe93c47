/*
 * Implements a Firebase ObjectEncoder for StatusEntry values. Its static block builds protobuf
 * field descriptors for status, filename and lineNumber, tagged 1, 2 and 3 in that order. The only
 * instance is INSTANCE, because the constructor is private.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class SurfaceSizeProviderCompanion implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Static initializers run in textual order, so this instance exists before the descriptors
     * below are built.
     */
    static final SurfaceSizeProviderCompanion INSTANCE = new SurfaceSizeProviderCompanion();

    static {
        FieldDescriptor.Builder field = FieldDescriptor.builder("status");
        AtProtobuf resourceWriter = new AtProtobuf();
        resourceWriter.tag(1);
        field.withProperty(resourceWriter.build()).build();
        FieldDescriptor.Builder field2 = FieldDescriptor.builder("filename");
        AtProtobuf resourceWriter2 = new AtProtobuf();
        resourceWriter2.tag(2);
        field2.withProperty(resourceWriter2.build()).build();
        FieldDescriptor.Builder field3 = FieldDescriptor.builder("lineNumber");
        AtProtobuf resourceWriter3 = new AtProtobuf();
        resourceWriter3.tag(3);
        field3.withProperty(resourceWriter3.build()).build();
    }

    @Override // o.Writer
    public final void encode(Object value, Object target) throws IOException {
        // The casts fix the accepted types: any other value or target type fails with
        // ClassCastException.
        StatusEntry statusEntry = (StatusEntry) value;
        ObjectEncoderContext output = (ObjectEncoderContext) target;
        throw null;
    }

    private SurfaceSizeProviderCompanion() {
    }
}
