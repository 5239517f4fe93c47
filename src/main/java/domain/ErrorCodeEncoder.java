package domain;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

/**
 * Encoder for ErrorResponse values into an ObjectEncoderContext.
 */
final class ErrorCodeEncoder implements com.google.firebase.encoders.ObjectEncoder {

    static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    static {
        // Builds the "errorCode" field descriptor with tag 1; the result is not kept.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf protoBuilder = new AtProtobuf();
        protoBuilder.tag(1);
        builder.withProperty(protoBuilder.build()).build();
    }

    /**
     * Private so INSTANCE is the only instance.
     */
    private ErrorCodeEncoder() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ErrorResponse errorResponse = (ErrorResponse) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        // Always fails with a NullPointerException once the argument types are checked.
        throw null;
    }
}
