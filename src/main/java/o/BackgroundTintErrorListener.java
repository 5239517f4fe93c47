package o;

import java.io.IOException;

final class BackgroundTintErrorListener implements ValueEncoder {
    /**
     * Single shared encoder. The private constructor keeps INSTANCE the only one.
     */
    static final BackgroundTintErrorListener INSTANCE = new BackgroundTintErrorListener();
    private static final FieldSpec ERROR_CODE_FIELD;

    static {
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.setTag(1);
        ERROR_CODE_FIELD = errorCodeBuilder.addProperty(errorCodeTag.build()).build();
    }

    private BackgroundTintErrorListener() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        FailureReport report = (FailureReport) obj;
        EncodingSink sink = (EncodingSink) obj2;
        throw null;
    }
}
