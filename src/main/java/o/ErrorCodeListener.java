/*
 * Supplies the Firebase encoder for TimedErrorReport: one shared instance carries two protobuf
 * field descriptors, errorCode as tag 1 and durationMs as tag 2, both built once in the static
 * initializer when the class loads.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorCodeListener implements com.google.firebase.encoders.ObjectEncoder {
    static final ErrorCodeListener INSTANCE = new ErrorCodeListener();
    private static final FieldDescriptor ERROR_CODE_FIELD;
    private static final FieldDescriptor DURATION_FIELD;

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        ERROR_CODE_FIELD = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder durationBuilder = FieldDescriptor.builder("durationMs");
        AtProtobuf durationTag = new AtProtobuf();
        // Tag 2 must differ from tag 1 above, because each protobuf field number identifies
        // exactly one field in the encoded message.
        durationTag.tag(2);
        DURATION_FIELD = durationBuilder.withProperty(durationTag.build()).build();
    }

    private ErrorCodeListener() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The cast throws ClassCastException if any other type is passed.
        TimedErrorReport report = (TimedErrorReport) obj;
        ObjectEncoderContext sink = (ObjectEncoderContext) obj2;
        throw null;
    }
}
