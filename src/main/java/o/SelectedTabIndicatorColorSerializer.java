package o;

import java.io.IOException;

final class SelectedTabIndicatorColorSerializer implements ValueEncoder {

    /**
     * Singleton. The private constructor keeps INSTANCE the only encoder.
     */
    static final SelectedTabIndicatorColorSerializer INSTANCE = new SelectedTabIndicatorColorSerializer();
    private static final FieldSpec logEventField;
    private static final FieldSpec imageInfoField;

    private SelectedTabIndicatorColorSerializer() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        InferenceEvent event = (InferenceEvent)value;
        EncoderContext encoderContext = (EncoderContext)target;
        throw null;
    }

    /**
     * Built once at class load: "inferenceCommonLogEvent" at tag 1 and "imageInfo" at tag 2. Tags
     * must stay stable for data already encoded.
     */
    static 
    {
        FieldSpec.Builder builder = FieldSpec.builder("inferenceCommonLogEvent");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        logEventField = builder.withProperty(tagBuilder.build()).build();
        builder = FieldSpec.builder("imageInfo");
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(2);
        imageInfoField = builder.withProperty(tagBuilder.build()).build();
    }
}
