package domain;

import java.io.IOException;

final class InferenceLogSerializer implements ValueEncoder {
    /**
     * This is the single shared instance. The constructor is private.
     */
    static final InferenceLogSerializer INSTANCE = new InferenceLogSerializer();

    static {
        // The field names get tags 1, 2 and 3 in the order they are listed.
        FieldInfo.Builder eventField = FieldInfo.builder("inferenceCommonLogEvent");
        TagBuilder eventTag = new TagBuilder();
        eventTag.setTag(1);
        eventField.addTag(eventTag.build()).build();
        FieldInfo.Builder optionsField = FieldInfo.builder("options");
        TagBuilder optionsTag = new TagBuilder();
        optionsTag.setTag(2);
        optionsField.addTag(optionsTag.build()).build();
        FieldInfo.Builder imageInfoField = FieldInfo.builder("imageInfo");
        TagBuilder imageInfoTag = new TagBuilder();
        imageInfoTag.setTag(3);
        imageInfoField.addTag(imageInfoTag.build()).build();
    }

    private InferenceLogSerializer() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        InferenceLog log = (InferenceLog) value;
        EncoderOutput output = (EncoderOutput) target;
        throw null;
    }
}
