/*
 * Provides the single shared encoder for InferenceLogEvent values. Class initialization creates
 * INSTANCE and then builds descriptors for three fields, inferenceCommonLogEvent, options and
 * imageInfo, tagged 1, 2 and 3. It uses the same builder-plus-AtProtobuf pattern as
 * ImageInfoEncoder.
 */
package internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import o.InferenceLogEvent;

final class InferenceLogEventEncoder implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * This is the only instance because the constructor is private, and it is assigned before the
     * descriptor work in the static block.
     */
    static final InferenceLogEventEncoder INSTANCE;

    static {
        INSTANCE = new InferenceLogEventEncoder();

        // The built field specs are not kept.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceCommonLogEventTag = new AtProtobuf();
        // Protobuf field numbers must stay unique within this message, so an added field would
        // take tag 4.
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    private InferenceLogEventEncoder() {
    }

    // Always fails with a NullPointerException.
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // These casts throw ClassCastException unless the arguments are an InferenceLogEvent and
        // an ObjectEncoderContext.
        InferenceLogEvent logEvent = (InferenceLogEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
