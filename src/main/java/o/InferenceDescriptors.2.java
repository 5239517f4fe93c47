package o;

import java.io.IOException;

final class InferenceDescriptors implements ValueEncoder {
    static final InferenceDescriptors INSTANCE = new InferenceDescriptors();
    private static final FieldDescription inferenceCommonLogEventField;
    private static final FieldDescription optionsField;
    private static final FieldDescription imageInfoField;

    static {
        FieldDescription.Builder inferenceCommonLogEventBuilder = FieldDescription.builder("inferenceCommonLogEvent");
        TagAnnotationBuilder inferenceCommonLogEventTag = new TagAnnotationBuilder();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventField = inferenceCommonLogEventBuilder.read(inferenceCommonLogEventTag.read()).build();
        FieldDescription.Builder optionsBuilder = FieldDescription.builder("options");
        TagAnnotationBuilder optionsTag = new TagAnnotationBuilder();
        optionsTag.tag(2);
        optionsField = optionsBuilder.read(optionsTag.read()).build();
        FieldDescription.Builder imageInfoBuilder = FieldDescription.builder("imageInfo");
        TagAnnotationBuilder imageInfoTag = new TagAnnotationBuilder();
        imageInfoTag.tag(3);
        imageInfoField = imageInfoBuilder.read(imageInfoTag.read()).build();
    }

    private InferenceDescriptors() {
    }

    // Always throws.
    @Override
    public final void read(Object value, Object context) throws IOException {
        InferenceLogEvent event = (InferenceLogEvent) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
