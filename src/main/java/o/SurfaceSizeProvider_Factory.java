/*
 * Implements a Firebase ObjectEncoder for ClassificationCount values. When the class loads, it
 * builds protobuf field descriptors for classificationName (tag 1) and count (tag 2). The shared
 * instance is kept in the field named write.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class SurfaceSizeProvider_Factory implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The private constructor keeps this the only instance.
     */
    static final SurfaceSizeProvider_Factory write = new SurfaceSizeProvider_Factory();

    static {
        FieldDescriptor.Builder field = FieldDescriptor.builder("classificationName");
        AtProtobuf resourceWriter = new AtProtobuf();
        resourceWriter.tag(1);
        field.withProperty(resourceWriter.build()).build();
        FieldDescriptor.Builder field2 = FieldDescriptor.builder("count");
        AtProtobuf resourceWriter2 = new AtProtobuf();
        resourceWriter2.tag(2);
        field2.withProperty(resourceWriter2.build()).build();
    }

    @Override // o.Writer
    public final void encode(Object value, Object target) throws IOException {
        // The casts fix the accepted types: any other value or target type fails with
        // ClassCastException.
        ClassificationCount classificationCount = (ClassificationCount) value;
        ObjectEncoderContext output = (ObjectEncoderContext) target;
        throw null;
    }

    private SurfaceSizeProvider_Factory() {
    }
}
