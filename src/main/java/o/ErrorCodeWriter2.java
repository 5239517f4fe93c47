/*
 * A Firebase ObjectEncoder singleton for ErrorCodeEvent values. It declares one protobuf field
 * descriptor, errorCode with tag 1, and builds it in the static initializer.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorCodeWriter2 implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The only instance; other code shares it because the constructor is private.
     */
    static final ErrorCodeWriter2 INSTANCE = new ErrorCodeWriter2();
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // The casts fix the accepted types: ErrorCodeEvent and ObjectEncoderContext.
        ErrorCodeEvent event = (ErrorCodeEvent) object;
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        // Encoding is not supported here; always fails with a NullPointerException.
        throw null;
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf protobufTag = new AtProtobuf();
        // Tag 1 is the protobuf field number written for errorCode.
        protobufTag.tag(1);
        ERROR_CODE_DESCRIPTOR = builder.withProperty(protobufTag.build()).build();
    }

    private ErrorCodeWriter2() {
    }
}
