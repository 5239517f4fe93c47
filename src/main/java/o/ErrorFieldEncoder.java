/*
 * Firebase object encoder for ErrorStatus values, shared through one static instance. Its static
 * block describes the errorSpace and errorCode fields with protobuf tags, and encode casts its two
 * arguments to the ErrorStatus and encoder context types.
 */
package o;

import app.ErrorStatus;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

/**
 * A {@link ValueEncoder} for {@link ErrorStatus}.
 */
final class ErrorFieldEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The private constructor means callers can only use this instance.
     */
    static final ErrorFieldEncoder INSTANCE = new ErrorFieldEncoder();

    static {
        FieldDescriptor.Builder errorSpaceBuilder = FieldDescriptor.builder("errorSpace");
        AtProtobuf errorSpaceTag = new AtProtobuf();
        // Tags 1 and 2 are the protobuf field numbers given to errorSpace and errorCode.
        errorSpaceTag.tag(1);
        errorSpaceBuilder.withProperty(errorSpaceTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    private ErrorFieldEncoder() {}

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // These casts throw ClassCastException when value is not an ErrorStatus or target is not
        // an ObjectEncoderContext.
        ErrorStatus status = (ErrorStatus) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        // Always fails with a NullPointerException.
        throw null;
    }
}
