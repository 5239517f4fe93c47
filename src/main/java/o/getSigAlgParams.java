/*
 * Singleton Firebase ObjectEncoder for VisionCommonRegistrar values. The static block builds the
 * descriptors detectorOptions, errorCode and durationMs with protobuf tags 1, 2 and 3, none of
 * them kept, and encode casts value and context before throwing.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class getSigAlgParams implements com.google.firebase.encoders.ObjectEncoder {
    static final getSigAlgParams INSTANCE = new getSigAlgParams();

    private getSigAlgParams() {
    }

    // Always fails with a NullPointerException.
    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Casting first means a value that is not a VisionCommonRegistrar fails with
        // ClassCastException rather than at the throw below.
        VisionCommonRegistrar visionCommonRegistrar = (VisionCommonRegistrar) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // The tag, not the name, identifies a field on the wire; the tags here run from 1 to 3
        // without gaps.
        FieldDescriptor.Builder read2 = FieldDescriptor.builder("detectorOptions");
        AtProtobuf provide = new AtProtobuf();
        provide.tag(1);
        read2.withProperty(provide.build()).build();
        FieldDescriptor.Builder read3 = FieldDescriptor.builder("errorCode");
        AtProtobuf provide2 = new AtProtobuf();
        provide2.tag(2);
        read3.withProperty(provide2.build()).build();
        FieldDescriptor.Builder read4 = FieldDescriptor.builder("durationMs");
        AtProtobuf provide3 = new AtProtobuf();
        provide3.tag(3);
        read4.withProperty(provide3.build()).build();
    }
}
