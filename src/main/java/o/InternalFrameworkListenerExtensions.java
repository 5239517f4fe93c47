/*
 * Firebase encoders ObjectEncoder singleton typed for ResponseCode values; its static block builds
 * a field descriptor named format and tags it with protobuf field number 1.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class InternalFrameworkListenerExtensions implements com.google.firebase.encoders.ObjectEncoder {
    static final InternalFrameworkListenerExtensions INSTANCE = new InternalFrameworkListenerExtensions();

    static {
        // AtProtobuf turns the tag into an annotation that withProperty attaches to the
        // descriptor.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("format");
        AtProtobuf formatArgs = new AtProtobuf();
        formatArgs.tag(1);
        builder.withProperty(formatArgs.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts fail with ClassCastException when given other types.
        ResponseCode responseCode = (ResponseCode) obj;
        ObjectEncoderContext vibrationPayload = (ObjectEncoderContext) obj2;
        throw null;
    }

    private InternalFrameworkListenerExtensions() {
    }
}
