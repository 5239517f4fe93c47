package o;

import java.io.IOException;

final class InferenceDescriptors implements ValueEncoder {
    static final InferenceDescriptors INSTANCE = new InferenceDescriptors();
    private static final FieldInfo INFERENCE_COMMON_LOG_EVENT;
    private static final FieldInfo OPTIONS;
    private static final FieldInfo IMAGE_INFO;

    static {
        FieldInfo.Builder commonBuilder = FieldInfo.builder("inferenceCommonLogEvent");
        ToFaceAlignmentMapper commonTag = new ToFaceAlignmentMapper();
        commonTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT = commonBuilder.withProperty(commonTag.build()).build();
        FieldInfo.Builder optionsBuilder = FieldInfo.builder("options");
        ToFaceAlignmentMapper optionsTag = new ToFaceAlignmentMapper();
        optionsTag.tag(2);
        OPTIONS = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldInfo.Builder imageInfoBuilder = FieldInfo.builder("imageInfo");
        ToFaceAlignmentMapper imageInfoTag = new ToFaceAlignmentMapper();
        imageInfoTag.tag(3);
        IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    private InferenceDescriptors() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MotionIntroScreen screen = (MotionIntroScreen) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
