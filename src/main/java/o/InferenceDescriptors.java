/*
 * Holds the protobuf field descriptors for a Firebase ObjectEncoder that handles MotionIntroScreen
 * values. The static block builds three descriptors once, named inferenceCommonLogEvent, options
 * and imageInfo, with protobuf tags 1, 2 and 3. A private constructor and the shared INSTANCE make
 * one encoder per process. encode receives the value and an ObjectEncoderContext, both as Object,
 * and casts them to those types.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class InferenceDescriptors implements com.google.firebase.encoders.ObjectEncoder {
    static final InferenceDescriptors INSTANCE = new InferenceDescriptors();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor IMAGE_INFO;

    static {
        FieldDescriptor.Builder commonBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf commonTag = new AtProtobuf();
        commonTag.tag(1);
        // Tag numbers must stay unique and fixed, because they identify each field on the wire.
        INFERENCE_COMMON_LOG_EVENT = commonBuilder.withProperty(commonTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        OPTIONS = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    private InferenceDescriptors() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MotionIntroScreen screen = (MotionIntroScreen) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
