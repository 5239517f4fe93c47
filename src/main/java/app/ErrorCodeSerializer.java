package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import o.ErrorCodeMessage;

final class ErrorCodeSerializer implements com.google.firebase.encoders.ObjectEncoder {
    static final ErrorCodeSerializer INSTANCE = new ErrorCodeSerializer();

    // Builds the "errorCode" field descriptor with tag 1; the result is not kept.
    static {
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        errorCodeField.withProperty(tagBuilder.build()).build();
    }

    private ErrorCodeSerializer() {
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        ErrorCodeMessage message = (ErrorCodeMessage) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Encoding is not supported here and always fails.
        throw null;
    }
}
