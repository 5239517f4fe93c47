package app;

import java.io.IOException;

final class InferenceLogEntryEncoder implements ValueEncoder {
    static final InferenceLogEntryEncoder INSTANCE;

    static {
        InferenceLogEntryEncoder encoder = new InferenceLogEntryEncoder();
        INSTANCE = encoder;
        FieldInfo.Builder builder = FieldInfo.builder("inferenceCommonLogEvent");
        TagBuilder tag = new TagBuilder();
        tag.tag(1);
        builder.withProperty(tag.build()).build();
        FieldInfo.Builder builder2 = FieldInfo.builder("options");
        TagBuilder tag2 = new TagBuilder();
        tag2.tag(2);
        builder2.withProperty(tag2.build()).build();
        FieldInfo.Builder builder3 = FieldInfo.builder("imageInfo");
        TagBuilder tag3 = new TagBuilder();
        tag3.tag(3);
        builder3.withProperty(tag3.build()).build();
    }

    private InferenceLogEntryEncoder() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        InferenceLogEntry entry = (InferenceLogEntry) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
