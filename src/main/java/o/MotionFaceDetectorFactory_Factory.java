package o;

import java.io.IOException;

final class MotionFaceDetectorFactory_Factory implements ValueEncoder {
    static final MotionFaceDetectorFactory_Factory INSTANCE = new MotionFaceDetectorFactory_Factory();

    static {
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.setTag(1);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    private MotionFaceDetectorFactory_Factory() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ErrorCodeEvent event = (ErrorCodeEvent) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
