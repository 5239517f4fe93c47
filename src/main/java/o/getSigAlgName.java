/*
 * Singleton Firebase ObjectEncoder for CommonComponentRegistrar values. Its static block builds a
 * field descriptor named errorCode with protobuf tag 1 but does not store it, and encode only
 * casts its two arguments before throwing.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class getSigAlgName implements com.google.firebase.encoders.ObjectEncoder {
    static final getSigAlgName INSTANCE = new getSigAlgName();

    private getSigAlgName() {
    }

    // Always fails with a NullPointerException.
    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type fails here with ClassCastException before the throw below.
        CommonComponentRegistrar commonComponentRegistrar = (CommonComponentRegistrar) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        FieldDescriptor.Builder read = FieldDescriptor.builder("errorCode");
        AtProtobuf provide = new AtProtobuf();
        provide.tag(1);
        read.withProperty(provide.build()).build();
    }
}
