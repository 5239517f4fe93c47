package o;

import java.io.IOException;

final class ResourceErrorListener implements ValueEncoder {
    /**
     * Single shared encoder. The private constructor keeps INSTANCE the only one.
     */
    static final ResourceErrorListener INSTANCE = new ResourceErrorListener();
    private static final FieldSpec ERROR_CODE_FIELD;

    static {
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.setTag(1);
        ERROR_CODE_FIELD = errorCodeBuilder.addProperty(errorCodeTag.build()).build();
    }

    private ResourceErrorListener() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorReport report = (ErrorReport) obj;
        EncodingSink sink = (EncodingSink) obj2;
        throw null;
    }
}
