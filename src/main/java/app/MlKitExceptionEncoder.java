package app;

import java.io.IOException;

final class MlKitExceptionEncoder implements MessageEncoder {
    static final MlKitExceptionEncoder INSTANCE = new MlKitExceptionEncoder();

    // Builds the field descriptors; the built values are not kept.
    static {
        FieldSpec.Builder inferenceCommonLogEvent = FieldSpec.builder("inferenceCommonLogEvent");
        FieldTagBuilder inferenceCommonLogEventTag = new FieldTagBuilder();
        inferenceCommonLogEventTag.setTag(1);
        inferenceCommonLogEvent.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldSpec.Builder imageInfo = FieldSpec.builder("imageInfo");
        FieldTagBuilder imageInfoTag = new FieldTagBuilder();
        imageInfoTag.setTag(2);
        imageInfo.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        MlKitException mlKitException = (MlKitException) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    private MlKitExceptionEncoder() {
    }
}
