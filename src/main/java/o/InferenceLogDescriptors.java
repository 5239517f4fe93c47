package o;

import java.io.IOException;

/**
 * Stateless singleton that describes the three fields of an inference log entry.
 */
final class InferenceLogDescriptors implements EventEncoder {
    private static final FieldSpec detectorOptions;
    private static final FieldSpec imageInfo;
    private static final FieldSpec inferenceCommonLogEvent;
    static final InferenceLogDescriptors INSTANCE = new InferenceLogDescriptors();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        InferenceLogEntry entry = (InferenceLogEntry) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // The tags 1, 2 and 3 identify the fields in the encoded output. They must stay unique and
        // unchanged for readers of existing data.
        FieldSpec.Builder builder1 = FieldSpec.builder("inferenceCommonLogEvent");
        FieldTag tag1 = new FieldTag();
        tag1.setTag(1);
        inferenceCommonLogEvent = builder1.withProperty(tag1.build()).build();
        FieldSpec.Builder builder2 = FieldSpec.builder("imageInfo");
        FieldTag tag2 = new FieldTag();
        tag2.setTag(2);
        imageInfo = builder2.withProperty(tag2.build()).build();
        FieldSpec.Builder builder3 = FieldSpec.builder("detectorOptions");
        FieldTag tag3 = new FieldTag();
        tag3.setTag(3);
        detectorOptions = builder3.withProperty(tag3.build()).build();
    }

    private InferenceLogDescriptors() {
    }
}
