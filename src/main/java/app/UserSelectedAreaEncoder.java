/*
 * Firebase object encoder for area-selection data, kept as one shared instance. Its static
 * initializer builds a field descriptor that binds userSelectedArea to protobuf tag 1 through
 * AtProtobuf.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class UserSelectedAreaEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The private constructor makes this the only instance.
     */
    static final UserSelectedAreaEncoder write = new UserSelectedAreaEncoder();

    private UserSelectedAreaEncoder() {
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("userSelectedArea");
        AtProtobuf tagBuilder = new AtProtobuf();
        // Tag 1 is the protobuf field number given to userSelectedArea.
        tagBuilder.tag(1);
        builder.withProperty(tagBuilder.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        AreaSelectionData areaSelectionData = (AreaSelectionData) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
