/*
 * Firebase ObjectEncoder for InferenceLogData, shared through the one INSTANCE created in the
 * static initializer, with a private constructor that prevents other instances. The initializer
 * builds two protobuf field descriptors with AtProtobuf: inferenceCommonLogEvent with tag 1 and
 * imageInfo with tag 2.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class InferenceLogTypeAdapter implements com.google.firebase.encoders.ObjectEncoder {
    static final InferenceLogTypeAdapter INSTANCE;

    private InferenceLogTypeAdapter() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // These casts throw ClassCastException for any value that is not InferenceLogData or any
        // context that is not an ObjectEncoderContext.
        InferenceLogData data = (InferenceLogData) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        InferenceLogTypeAdapter inferenceLogTypeAdapter = new InferenceLogTypeAdapter();
        INSTANCE = inferenceLogTypeAdapter;
        // Field descriptors with their tag numbers
        FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        fieldBuilder.withProperty(builder.build()).build();
        // Each field gets its own AtProtobuf builder, so the tags stay distinct.
        FieldDescriptor.Builder fieldBuilder2 = FieldDescriptor.builder("imageInfo");
        AtProtobuf builder2 = new AtProtobuf();
        builder2.tag(2);
        fieldBuilder2.withProperty(builder2.build()).build();
    }
}
