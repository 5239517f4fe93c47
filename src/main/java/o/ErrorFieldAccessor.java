package o;

import java.io.IOException;

final class ErrorFieldAccessor implements RecordEncoder {
    private static final FieldKey ERROR_CODE_KEY;
    private static final FieldKey IMAGE_INFO_KEY;
    static final ErrorFieldAccessor INSTANCE;
    private static final FieldKey IS_COLD_CALL_KEY;

    static {
        FieldKey.Builder refRead = FieldKey.builder("errorCode");
        TagBuilder nonClosingHashMapBuilder = new TagBuilder();
        nonClosingHashMapBuilder.tag(1);
        ERROR_CODE_KEY = refRead.read(nonClosingHashMapBuilder.read()).build();
        FieldKey.Builder refRead2 = FieldKey.builder("imageInfo");
        TagBuilder nonClosingHashMapBuilder2 = new TagBuilder();
        nonClosingHashMapBuilder2.tag(2);
        IMAGE_INFO_KEY = refRead2.read(nonClosingHashMapBuilder2.read()).build();
        FieldKey.Builder refRead3 = FieldKey.builder("isColdCall");
        TagBuilder nonClosingHashMapBuilder3 = new TagBuilder();
        nonClosingHashMapBuilder3.tag(3);
        IS_COLD_CALL_KEY = refRead3.read(nonClosingHashMapBuilder3.read()).build();
        INSTANCE = new ErrorFieldAccessor();
    }

    private ErrorFieldAccessor() {
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        ErrorRecord record = (ErrorRecord) value;
        EncoderSink sink = (EncoderSink) context;
        throw null;
    }
}
