/*
 * Singleton encoder for ModelInferenceLog values, reachable through INSTANCE. Its static block
 * builds descriptors for inferenceCommonLogEvent, options and imageInfo with tags 1, 2 and 3,
 * matching ImageInfoEncoder and InferenceLogEncoder, and keeps them in static final fields.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ModelInferenceLogEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final ModelInferenceLogEncoder INSTANCE = new ModelInferenceLogEncoder();

    /**
     * Set once in the static block; the three descriptors stay paired with tags 1, 2 and 3 in
     * declaration order.
     */
    private static final FieldDescriptor inferenceCommonLogEvent;

    private static final FieldDescriptor options;

    private static final FieldDescriptor imageInfo;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        inferenceCommonLogEvent = builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("options");
        tag = new AtProtobuf();
        tag.tag(2);
        options = builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("imageInfo");
        tag = new AtProtobuf();
        tag.tag(3);
        imageInfo = builder.withProperty(tag.build()).build();
    }

    private ModelInferenceLogEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts check types at run time, so a value that is not a ModelInferenceLog raises
        // ClassCastException here, while null passes.
        ModelInferenceLog log = (ModelInferenceLog) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Not supported: always throws a NullPointerException.
        throw null;
    }
}
