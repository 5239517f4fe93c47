/*
 * Encodes ConfidenceValue objects for the Firebase encoders framework, used through the single
 * INSTANCE because the constructor is private. A static block builds the field descriptor once at
 * class load, before any encode call can run.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ConfidenceCodec implements com.google.firebase.encoders.ObjectEncoder {
    static final ConfidenceCodec INSTANCE = new ConfidenceCodec();
    private static final FieldDescriptor confidenceField;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ConfidenceValue value = (ConfidenceValue) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    private ConfidenceCodec() {
    }

    static {
        // The field is named confidence and gets protobuf tag 1 through the AtProtobuf builder.
        FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("confidence");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        confidenceField = fieldBuilder.withProperty(tagBuilder.build()).build();
    }
}
