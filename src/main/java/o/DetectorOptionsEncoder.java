/*
 * Implements a Firebase ObjectEncoder as a single shared instance for DetectorOptionsMessage
 * values. A static block builds protobuf-tagged field descriptors for two named fields when the
 * class loads.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class DetectorOptionsEncoder implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * The only instance; the private constructor keeps other code from making more.
     */
    static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    private DetectorOptionsEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type fails here with a ClassCastException.
        DetectorOptionsMessage message = (DetectorOptionsMessage) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // detectorOptions gets protobuf tag 1 and errorCode tag 2; each tag is built into an
        // AtProtobuf property attached to its descriptor.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("errorCode");
        tag = new AtProtobuf();
        tag.tag(2);
        builder.withProperty(tag.build()).build();
    }
}
