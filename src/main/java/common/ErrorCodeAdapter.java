/*
 * Singleton object encoder for ErrorInfo values, built on the Firebase encoders library. The
 * static initializer creates the shared INSTANCE and builds a descriptor for an errorCode field
 * carrying protobuf tag 1.
 */
package common;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorCodeAdapter implements com.google.firebase.encoders.ObjectEncoder {
    static final ErrorCodeAdapter INSTANCE;

    private ErrorCodeAdapter() {
    }

    @Override
    public final void encode(Object value, Object rawContext) throws IOException {
        // Both arguments are cast before anything else runs, so a value that is not an ErrorInfo
        // or a context that is not an ObjectEncoderContext fails here with ClassCastException.
        ErrorInfo errorInfo = (ErrorInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        // always fails with a NullPointerException
        throw null;
    }

    static {
        INSTANCE = new ErrorCodeAdapter();
        // field descriptor for "errorCode" with tag 1
        FieldDescriptor.Builder variableName = FieldDescriptor.builder("errorCode");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        variableName.withProperty(tagBuilder.build()).build();
    }
}
