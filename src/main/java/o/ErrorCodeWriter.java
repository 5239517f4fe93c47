/*
 * Encodes an ErrorCodeMessage as a protobuf message holding a single error-code field. The static
 * block builds the field descriptor once, and encode writes the message's error code under it.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorCodeWriter implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * Shared instance; the private constructor prevents others.
     */
    static final ErrorCodeWriter INSTANCE = new ErrorCodeWriter();

    private static final FieldDescriptor errorCodeField;

    // "errorCode" field, tagged with 1
    static {
        FieldDescriptor.Builder fieldBuilder =
                FieldDescriptor.builder("errorCode");
        AtProtobuf metaData = new AtProtobuf();
        metaData.tag(1);
        errorCodeField = fieldBuilder.withProperty(metaData.build()).build();
    }

    private ErrorCodeWriter() {}

    @Override
    public final void encode(Object object, Object encoder) throws IOException {
        // Throws ClassCastException if given anything other than an ErrorCodeMessage.
        ErrorCodeMessage message =
                (ErrorCodeMessage) object;
        ((ObjectEncoderContext) encoder).add(errorCodeField, message.getErrorCode());
    }
}
