package o;

import java.io.IOException;

final class InferenceEventEncoder implements ObjectEncoder {
    static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {
        FieldDescriptor.Builder inferenceField = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldTag inferenceTag = new FieldTag();
        inferenceTag.setTag(1);
        inferenceField.withProperty(inferenceTag.build()).build();
        FieldDescriptor.Builder paramsField = FieldDescriptor.builder("params");
        FieldTag paramsTag = new FieldTag();
        paramsTag.setTag(2);
        paramsField.withProperty(paramsTag.build()).build();
        FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        FieldTag imageInfoTag = new FieldTag();
        imageInfoTag.setTag(3);
        imageInfoField.withProperty(imageInfoTag.build()).build();
    }

    private InferenceEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        InferenceLogEvent event = (InferenceLogEvent) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
