/*
 * Firebase ObjectEncoder singleton for InputImage values; its static block describes one field,
 * errorCode, with protobuf tag 1.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class InputImageEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final InputImageEncoder INSTANCE = new InputImageEncoder();

    // Builds the field descriptor; the built value is not kept.
    static {
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        errorCode.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The casts throw ClassCastException when the value is not an InputImage or the context is
        // not an ObjectEncoderContext.
        InputImage inputImage = (InputImage) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private InputImageEncoder() {
    }
}
