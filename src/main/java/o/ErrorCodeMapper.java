/*
 * Singleton Firebase object encoder tied to a protobuf field named errorCode.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

/**
 * Encoder whose encode casts its two arguments to FaceDetectorOptions and ObjectEncoderContext.
 */
final class ErrorCodeMapper implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The private constructor makes INSTANCE the single encoder shared by all callers.
     */
    static final ErrorCodeMapper INSTANCE = new ErrorCodeMapper();

    private ErrorCodeMapper() {
    }

    // Describes the "errorCode" field with tag 1.
    static {
        FieldDescriptor.Builder descriptor = FieldDescriptor.builder("errorCode");
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        descriptor.withProperty(builder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of any other type fail here with a ClassCastException before anything is
        // written to the context.
        FaceDetectorOptions faceDetectorOptions = (FaceDetectorOptions) obj;
        ObjectEncoderContext encodingContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
