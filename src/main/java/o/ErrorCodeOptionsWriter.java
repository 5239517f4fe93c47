/*
 * A Firebase ObjectEncoder singleton for ErrorCodeOptionsEvent values. Its static initializer runs
 * once, when the class loads, and builds two protobuf field descriptors: errorCode with tag 1 and
 * options with tag 2.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorCodeOptionsWriter implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The single shared instance; the private constructor keeps callers from making others.
     */
    static final ErrorCodeOptionsWriter INSTANCE = new ErrorCodeOptionsWriter();
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // A value of any other type fails here with ClassCastException before the throw is
        // reached.
        ErrorCodeOptionsEvent event = (ErrorCodeOptionsEvent) object;
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        // Encoding is not supported here; always fails with a NullPointerException.
        throw null;
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf protobufTag = new AtProtobuf();
        protobufTag.tag(1);
        ERROR_CODE_DESCRIPTOR = builder.withProperty(protobufTag.build()).build();
        // A new builder and a new AtProtobuf are made so that options gets its own name and tag.
        builder = FieldDescriptor.builder("options");
        protobufTag = new AtProtobuf();
        protobufTag.tag(2);
        OPTIONS_DESCRIPTOR = builder.withProperty(protobufTag.build()).build();
    }

    private ErrorCodeOptionsWriter() {
    }
}
