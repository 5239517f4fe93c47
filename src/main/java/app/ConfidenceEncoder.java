/*
 * Singleton Firebase object encoder for ScoredItem values. Its static block builds a "confidence"
 * field descriptor once, carrying protobuf tag 1.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ConfidenceEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();
    /**
     * Built once in the static initializer and shared by every encode call.
     */
    private static final FieldDescriptor confidence;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("confidence");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        confidence = builder.withProperty(tag.build()).build();
    }

    /**
     * Private so INSTANCE stays the only instance.
     */
    private ConfidenceEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The casts throw ClassCastException if the value or context has another type.
        ScoredItem item = (ScoredItem) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException after the casts
        throw null;
    }
}
