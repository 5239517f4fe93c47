/*
 * Describes how a Status value maps onto protobuf fields for the Firebase encoders library. The
 * static block builds one FieldDescriptor per property (errorCode, imageInfo, isColdCall and
 * options) and gives them protobuf tags 1 to 4 in that order. INSTANCE is the only instance, since
 * the constructor is private, and encode receives the value together with the encoding context.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class StatusEncoder implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * Field numbers on the wire come from the AtProtobuf tag on each descriptor, not from the
     * order of these fields.
     */
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor IS_COLD_CALL;
    static final StatusEncoder INSTANCE = new StatusEncoder();
    private static final FieldDescriptor OPTIONS;

    static {
        // Each descriptor pairs a property name with its tag; changing a tag changes the wire
        // format that readers must expect.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(2);
        IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        AtProtobuf isColdCallTag = new AtProtobuf();
        isColdCallTag.tag(3);
        IS_COLD_CALL = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(4);
        OPTIONS = optionsBuilder.withProperty(optionsTag.build()).build();
    }

    private StatusEncoder() {
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // Both casts throw ClassCastException if this encoder is used for another value type or
        // context type.
        Status status = (Status) value;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
