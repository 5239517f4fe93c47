package o;

import java.io.IOException;

final class ErrorCodeListener implements ValueEncoder {
    /**
     * Single shared encoder. The private constructor keeps INSTANCE the only one.
     */
    static final ErrorCodeListener INSTANCE = new ErrorCodeListener();
    private static final FieldSpec ERROR_CODE_FIELD;
    private static final FieldSpec DURATION_FIELD;

    static {
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.setTag(1);
        ERROR_CODE_FIELD = errorCodeBuilder.addProperty(errorCodeTag.build()).build();
        FieldSpec.Builder durationBuilder = FieldSpec.builder("durationMs");
        TagBuilder durationTag = new TagBuilder();
        durationTag.setTag(2);
        DURATION_FIELD = durationBuilder.addProperty(durationTag.build()).build();
    }

    private ErrorCodeListener() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        TimedErrorReport report = (TimedErrorReport) obj;
        EncodingSink sink = (EncodingSink) obj2;
        throw null;
    }
}
