/*
 * Firebase ObjectEncoder for ErrorLogEvent values, shared through INSTANCE. The static block
 * builds four protobuf field descriptors: errorCode, isColdCall, imageInfo and options, with tags
 * 1 to 4 in that order. encode casts its arguments to ErrorLogEvent and ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class RemoteCreatorRemoteCreatorException implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Static initializers run in source order, so INSTANCE exists before the descriptors below are
     * built.
     */
    static final RemoteCreatorRemoteCreatorException INSTANCE = new RemoteCreatorRemoteCreatorException();
    /**
     * Declared in a different order from the tags; each field's tag is set only in the static
     * block.
     */
    private static final FieldDescriptor errorCodeField;
    private static final FieldDescriptor optionsField;
    private static final FieldDescriptor imageInfoField;
    private static final FieldDescriptor isColdCallField;

    private RemoteCreatorRemoteCreatorException() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // A ClassCastException is thrown if obj is not an ErrorLogEvent or obj2 is not an
        // ObjectEncoderContext.
        ErrorLogEvent event = (ErrorLogEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        // Each descriptor gets its own tag, 1 to 4, which sets the field number in the encoded
        // protobuf.
        errorCodeTag.tag(1);
        errorCodeField = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        AtProtobuf isColdCallTag = new AtProtobuf();
        isColdCallTag.tag(2);
        isColdCallField = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        imageInfoField = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(4);
        optionsField = optionsBuilder.withProperty(optionsTag.build()).build();
    }
}
