/*
 * Singleton Firebase ObjectEncoder for FaceRegistrar values. Its static block builds the
 * descriptors detectorOptions (tag 1) and errorCode (tag 2) without keeping them, and encode casts
 * its arguments and then throws.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class getSigAlgOID implements com.google.firebase.encoders.ObjectEncoder {
    static final getSigAlgOID INSTANCE = new getSigAlgOID();

    private getSigAlgOID() {
    }

    // Always fails with a NullPointerException.
    @Override
    public final void encode(Object value, Object context) throws IOException {
        FaceRegistrar faceRegistrar = (FaceRegistrar) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        FieldDescriptor.Builder read = FieldDescriptor.builder("detectorOptions");
        // Each descriptor is built from its own AtProtobuf, so each field carries its own tag
        // number.
        AtProtobuf provide = new AtProtobuf();
        provide.tag(1);
        read.withProperty(provide.build()).build();
        FieldDescriptor.Builder read2 = FieldDescriptor.builder("errorCode");
        AtProtobuf provide2 = new AtProtobuf();
        provide2.tag(2);
        read2.withProperty(provide2.build()).build();
    }
}
