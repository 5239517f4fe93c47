/*
 * Singleton Firebase ObjectEncoder for ErrorCodeEvent values. The static initializer describes a
 * single errorCode field carrying protobuf tag 1, and encode casts its two arguments to the event
 * and the encoder context.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class EchoWebSocketListener implements com.google.firebase.encoders.ObjectEncoder {
    static final EchoWebSocketListener INSTANCE = new EchoWebSocketListener();

    static {
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeProperty = new AtProtobuf();
        errorCodeProperty.tag(1);
        errorCode.withProperty(errorCodeProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // These casts throw ClassCastException unless value is an ErrorCodeEvent and target is an
        // ObjectEncoderContext.
        ErrorCodeEvent event = (ErrorCodeEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private EchoWebSocketListener() {
    }
}
