/*
 * Firebase object encoder for ErrorCodeMessage log values. Its single INSTANCE is created when the
 * class loads, and the private constructor holds every caller to that one instance.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class ErrorCodeMessageSerializer implements com.google.firebase.encoders.ObjectEncoder {
    static final ErrorCodeMessageSerializer INSTANCE = new ErrorCodeMessageSerializer();

    static {
        // Builds the "errorCode" field descriptor; the result is not kept.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        // The AtProtobuf property gives errorCode the protobuf field number 1.
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        errorCodeBuilder.withProperty(tagBuilder.build()).build();
    }

    private ErrorCodeMessageSerializer() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The arguments are cast to the types this encoder is registered for; any other type
        // throws ClassCastException.
        ErrorCodeMessage message = (ErrorCodeMessage) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
