/*
 * Firebase object encoder for setView values, kept as one shared instance. Its static initializer
 * builds a field descriptor named errorCode and attaches protobuf tag 1 to it as a property.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class uploadScreenshot implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * The private constructor makes this the only instance.
     */
    static final uploadScreenshot INSTANCE = new uploadScreenshot();

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf protobuf = new AtProtobuf();
        // Tag 1 is the protobuf field number for errorCode.
        protobuf.tag(1);
        errorCodeBuilder.withProperty(protobuf.build()).build();
    }

    @Override
    public final void encode(Object object, Object target) throws IOException {
        setView view = (setView) object;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    private uploadScreenshot() {
    }
}
