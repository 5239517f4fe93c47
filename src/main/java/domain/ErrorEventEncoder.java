package domain;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorEventEncoder implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * A single shared instance; the private constructor blocks others.
     */
    static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();
    private ErrorEventEncoder() {}

    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {

        // Convert the passed in objects to their proper types
        ErrorEvent eventBase = (ErrorEvent) obj;
        // A wrong argument type fails here with ClassCastException before the throw.
        ObjectEncoderContext event = (ObjectEncoderContext) encoderContext;

        // Encoding is not implemented; this always throws a NullPointerException.
        throw null;
    }

    // The field descriptors are built but not kept.
    static {
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeParams = new AtProtobuf();

        // errorCode takes tag 1 and durationMs tag 2.
        errorCodeParams.tag(1);
        errorCodeField.withProperty(errorCodeParams.build()).build();


        FieldDescriptor.Builder durationField = FieldDescriptor.builder("durationMs");
        AtProtobuf durationMsParams = new AtProtobuf();

        durationMsParams.tag(2);

        durationField.withProperty(durationMsParams.build()).build();

    }

    // Builds the protobuf field descriptors (tags 1..2); the results are not kept.
    static {
        FieldDescriptor.Builder sourceField = FieldDescriptor.builder("source");
        AtProtobuf sourceTag = new AtProtobuf();
        sourceTag.tag(1);
        sourceField.withProperty(sourceTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        // Tags must stay unique and fixed; renumbering one misreads previously encoded data.
        errorCodeTag.tag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }
}
