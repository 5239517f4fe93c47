package o;

import java.io.IOException;

/**
 * Singleton encoder for ErrorCodeEvent, which declares a single field.
 */
final class FaceDetectorAvcMLKitCompanion implements MessageEncoder {
    static final FaceDetectorAvcMLKitCompanion INSTANCE = new FaceDetectorAvcMLKitCompanion();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorCodeEvent event = (ErrorCodeEvent) obj;
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }

    private FaceDetectorAvcMLKitCompanion() {
    }

    static {
        // errorCode is tag 1 in this message; keeping it stable keeps the encoded form unchanged.
        FieldInfo.Builder builder = FieldInfo.builder("errorCode");
        FieldTagBuilder tagBuilder = new FieldTagBuilder();
        tagBuilder.setTag(1);
        builder.withProperty(tagBuilder.toTag()).build();
    }
}
