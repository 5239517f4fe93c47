package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorCodeHandler
implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Shared stateless instance; the private constructor prevents others.
     */
    static final ErrorCodeHandler INSTANCE = new ErrorCodeHandler();

    // Builds the "errorCode" field description with tag 1; the result is not kept.
    static {
        FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        fieldBuilder.withProperty(tagBuilder.build()).build();
    }

    private ErrorCodeHandler() {
    }

    // Checks the argument types, then always fails.
    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Wrong argument types fail here with ClassCastException.
        ErrorCodeValue errorCode = (ErrorCodeValue) value;
        ObjectEncoderContext output = (ObjectEncoderContext) context;
        // Throwing null raises a NullPointerException.
        throw null;
    }
}
