package app;

import java.io.IOException;

final class StatusEncoder implements ValueEncoder {

    private static final FieldInfo ERROR_CODE;
    private static final FieldInfo IMAGE_INFO;
    private static final FieldInfo IS_COLD_CALL;
    static final StatusEncoder INSTANCE = new StatusEncoder();
    private static final FieldInfo OPTIONS;

    static {
        FieldInfo.Builder errorCodeBuilder = FieldInfo.builder("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.setTag(1);
        ERROR_CODE = errorCodeBuilder.read(errorCodeTag.read()).build();
        FieldInfo.Builder imageInfoBuilder = FieldInfo.builder("imageInfo");
        TagBuilder imageInfoTag = new TagBuilder();
        imageInfoTag.setTag(2);
        IMAGE_INFO = imageInfoBuilder.read(imageInfoTag.read()).build();
        FieldInfo.Builder isColdCallBuilder = FieldInfo.builder("isColdCall");
        TagBuilder isColdCallTag = new TagBuilder();
        isColdCallTag.setTag(3);
        IS_COLD_CALL = isColdCallBuilder.read(isColdCallTag.read()).build();
        FieldInfo.Builder optionsBuilder = FieldInfo.builder("options");
        TagBuilder optionsTag = new TagBuilder();
        optionsTag.setTag(4);
        OPTIONS = optionsBuilder.read(optionsTag.read()).build();
    }

    private StatusEncoder() {
    }

    @Override
    public final void read(Object value, Object output) throws IOException {
        Status status = (Status) value;
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
