/*
 * Singleton Firebase ObjectEncoder for ErrorInfo values. Its static block builds protobuf field
 * descriptors that pair the name errorCode with tag 1 and durationMs with tag 2.
 */
package o;

import common.ErrorInfo;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorInfoWriter implements com.google.firebase.encoders.ObjectEncoder {
    static final ErrorInfoWriter INSTANCE = new ErrorInfoWriter();

    // Always throws a NullPointerException.
    @Override // o.vibrateForError
    public final void encode(Object obj, Object obj2) throws IOException {
        // These casts throw ClassCastException before the throw below if the arguments are of
        // other types.
        ErrorInfo errorInfo = (ErrorInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    private ErrorInfoWriter() {
    }

    static {
        // Each descriptor joins a field name to an AtProtobuf property that carries its tag
        // number.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder durationBuilder = FieldDescriptor.builder("durationMs");
        AtProtobuf durationTag = new AtProtobuf();
        durationTag.tag(2);
        durationBuilder.withProperty(durationTag.build()).build();
    }
}
