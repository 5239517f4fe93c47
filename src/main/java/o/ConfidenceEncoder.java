/*
 * Encodes a ConfidenceEvent through the Firebase encoders API. The singleton and a single
 * "confidence" field descriptor, carrying protobuf tag 1, are built once in the static
 * initializer.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ConfidenceEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * A shared stateless instance; the private constructor prevents other instances.
     */
    static final ConfidenceEncoder INSTANCE;
    private static final FieldDescriptor confidenceDescriptor;

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        final ConfidenceEvent confidenceEvent = (ConfidenceEvent)value;
        final ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        throw null;
    }

    private ConfidenceEncoder() {
    }

    static {
        INSTANCE = new ConfidenceEncoder();
        // The descriptor attaches an AtProtobuf property so the field is written with protobuf
        // field number 1.
        final FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("confidence");
        final AtProtobuf confidenceTag = new AtProtobuf();
        confidenceTag.tag(1);
        confidenceDescriptor = confidenceBuilder.withProperty(confidenceTag.build()).build();
    }
}
