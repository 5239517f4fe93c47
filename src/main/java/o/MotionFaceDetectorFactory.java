package o;

import java.io.IOException;

final class MotionFaceDetectorFactory implements ValueEncoder {
    static final MotionFaceDetectorFactory INSTANCE = new MotionFaceDetectorFactory();

    static {
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.setTag(1);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldSpec.Builder durationBuilder = FieldSpec.builder("durationMs");
        TagBuilder durationTag = new TagBuilder();
        durationTag.setTag(2);
        durationBuilder.withProperty(durationTag.build()).build();
        FieldSpec.Builder optionsBuilder = FieldSpec.builder("subjectSegmenterOptions");
        TagBuilder optionsTag = new TagBuilder();
        optionsTag.setTag(3);
        optionsBuilder.withProperty(optionsTag.build()).build();
    }

    private MotionFaceDetectorFactory() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        SegmenterEvent event = (SegmenterEvent) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
