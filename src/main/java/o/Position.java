/*
 * Firebase ObjectEncoder kept as a single shared instance. Its static block builds a field
 * descriptor named errorCode that carries protobuf tag 1. Its encode method casts the value and
 * the context and then throws instead of writing fields.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class Position implements com.google.firebase.encoders.ObjectEncoder {
    static final Position INSTANCE = new Position();

    private Position() {
    }

    static {
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        errorCode.withProperty(builder.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type fails here with ClassCastException before anything else runs.
        UiUtilExternalSyntheticLambda2 message = (UiUtilExternalSyntheticLambda2) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
