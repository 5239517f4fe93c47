package app;

import java.io.IOException;

final class ErrorCodeEncoder implements PayloadEncoder {
    static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    // Describes the encoded fields together with their proto tags.
    static {
        FieldSpec.Builder errorCode = FieldSpec.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.setTag(1);
        errorCode.withProperty(errorCodeTag.build()).build();
        FieldSpec.Builder durationMs = FieldSpec.builder("durationMs");
        ProtoTagBuilder durationMsTag = new ProtoTagBuilder();
        durationMsTag.setTag(2);
        durationMs.withProperty(durationMsTag.build()).build();
    }

    private ErrorCodeEncoder() {
    }

    // Always fails: no encoding is performed.
    @Override // app.PayloadEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorReport report = (ErrorReport) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
