/*
 * Provides one shared ObjectEncoder for ErrorCodeData values, with a single field descriptor named
 * errorCode that carries protobuf tag 1 and is built once when the class loads.
 */
package core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorCodeCodec implements com.google.firebase.encoders.ObjectEncoder {
    static final ErrorCodeCodec INSTANCE = new ErrorCodeCodec();
    private static final FieldDescriptor errorCodeField;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        // The AtProtobuf annotation attached as a property is what binds this descriptor to field
        // number 1 in the protobuf wire format.
        errorCodeField = builder.withProperty(tag.build()).build();
    }

    private ErrorCodeCodec() {
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        // A value of any other type fails here with ClassCastException.
        ErrorCodeData data = (ErrorCodeData) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Not expected to be reached; always fails.
        throw null;
    }
}
