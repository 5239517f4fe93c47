package o;

import java.io.IOException;

final class InferenceLogRecordEncoder implements ValueEncoder {
    static final InferenceLogRecordEncoder INSTANCE = new InferenceLogRecordEncoder();
    // field descriptors, each with its proto tag
    static {
        FieldSpec.Builder eventField = FieldSpec.builder("inferenceCommonLogEvent");
        ProtoTagBuilder eventTag = new ProtoTagBuilder();
        eventTag.tag(1);
        eventField.withAnnotation(eventTag.build()).build();
        FieldSpec.Builder optionsField = FieldSpec.builder("options");
        ProtoTagBuilder optionsTag = new ProtoTagBuilder();
        optionsTag.tag(2);
        optionsField.withAnnotation(optionsTag.build()).build();
        FieldSpec.Builder imageInfoField = FieldSpec.builder("imageInfo");
        ProtoTagBuilder imageInfoTag = new ProtoTagBuilder();
        imageInfoTag.tag(3);
        imageInfoField.withAnnotation(imageInfoTag.build()).build();
    }

    private InferenceLogRecordEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        InferenceLogRecord record = (InferenceLogRecord) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
