/*
 * An ObjectEncoder for ErrorInfo values whose static block builds a descriptor for one protobuf
 * field, errorCode, with tag 1. Callers reach it only through INSTANCE, since the constructor is
 * private.
 */
package o;

import common.ErrorInfo;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final ErrorInfoEncoder INSTANCE;

    static {
        ErrorInfoEncoder errorInfoEncoder = new ErrorInfoEncoder();
        INSTANCE = errorInfoEncoder;
        // The AtProtobuf property attaches protobuf tag 1 to the errorCode field descriptor.
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    private ErrorInfoEncoder() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object context) throws IOException {
        // The casts come first, so a value of another type fails with ClassCastException.
        ErrorInfo errorInfo = (ErrorInfo) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
