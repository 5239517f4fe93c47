/*
 * Singleton Firebase ObjectEncoder for ErrorCodeValue objects, reached only through INSTANCE
 * because the constructor is private. The static block runs once, when the class loads, and builds
 * a protobuf field descriptor named "errorCode" with tag 1. encode casts its two arguments to
 * ErrorCodeValue and ObjectEncoderContext, so a value of another type fails with
 * ClassCastException.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorCodeSerializer implements com.google.firebase.encoders.ObjectEncoder {
    static final ErrorCodeSerializer INSTANCE = new ErrorCodeSerializer();

    // Builds the descriptor of the "errorCode" field with tag 1; the result is not kept.
    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        builder.withProperty(tagBuilder.build()).build();
    }

    private ErrorCodeSerializer() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ErrorCodeValue errorCode = (ErrorCodeValue) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
