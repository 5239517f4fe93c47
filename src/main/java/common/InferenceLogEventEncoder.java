package common;

import java.io.IOException;

final class InferenceLogEventEncoder implements ObjectFieldEncoder {

    static final InferenceLogEventEncoder INSTANCE;

    static {
        INSTANCE = new InferenceLogEventEncoder();

        FieldDescriptorInfo.Builder inferenceCommonLogEventMeta =
            FieldDescriptorInfo.builder("inferenceCommonLogEvent");
        ProtoTagBuilder inferenceCommonLogEventBuilder = new ProtoTagBuilder();

        inferenceCommonLogEventBuilder.tag(1);
        inferenceCommonLogEventMeta.withProperty(inferenceCommonLogEventBuilder.build())
                .build();

        FieldDescriptorInfo.Builder optionsMeta = FieldDescriptorInfo.builder("options");
        ProtoTagBuilder optionsBuilder = new ProtoTagBuilder();

        optionsBuilder.tag(2);
        optionsMeta.withProperty(optionsBuilder.build())
                .build();

        FieldDescriptorInfo.Builder imageInfoMeta = FieldDescriptorInfo.builder("imageInfo");
        ProtoTagBuilder imageInfoBuilder = new ProtoTagBuilder();

        imageInfoBuilder.tag(3);
        imageInfoMeta.withProperty(imageInfoBuilder.build())
                .build();
    }

    private InferenceLogEventEncoder() {}

    @Override
    public final void encode(Object value, Object context) throws IOException {
        InferenceLogEvent event = (InferenceLogEvent) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

}
