package o;

import java.io.IOException;

/**
 * Encoder whose encode casts its two arguments to FaceDetectorOptions and EncodingContext.
 */
final class ErrorCodeMapper implements ValueEncoder {
    /**
     * Shared instance; the constructor is private, so this is the only one.
     */
    static final ErrorCodeMapper INSTANCE = new ErrorCodeMapper();

    private ErrorCodeMapper() {
    }

    // Describes the "errorCode" field with tag 1.
    static {
        FieldSpec.Builder descriptor = FieldSpec.newBuilder("errorCode");
        ProtoTagBuilder builder = new ProtoTagBuilder();
        builder.setTag(1);
        descriptor.addProperty(builder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        FaceDetectorOptions faceDetectorOptions = (FaceDetectorOptions) obj;
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
