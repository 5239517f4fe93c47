package o;

import app.ValueSerializer;

import java.io.IOException;

/**
 * Writes a result's four fields: errorCode, isColdCall, imageInfo and options.
 */
final class ResultSerializer implements ValueSerializer {
    /**
     * Single shared instance; the private constructor blocks any other.
     */
    static final ResultSerializer INSTANCE = new ResultSerializer();
    private static final FieldKey ERROR_CODE;
    private static final FieldKey IMAGE_INFO;
    private static final FieldKey IS_COLD_CALL;
    private static final FieldKey OPTIONS;

    private ResultSerializer() {
    }

    @Override
    public final void serialize(final Object o, final Object o2) throws IOException {
        throw null;
    }

    static {
        // Each field gets a distinct numeric tag, 1 to 4 in declaration order. A new field needs
        // an unused tag.
        TagMapperBuilder errorCodeTag = new TagMapperBuilder();
        errorCodeTag.setTag(1);
        ERROR_CODE = FieldKey.of("errorCode").withMapper(errorCodeTag.build()).build();
        TagMapperBuilder isColdCallTag = new TagMapperBuilder();
        isColdCallTag.setTag(2);
        IS_COLD_CALL = FieldKey.of("isColdCall").withMapper(isColdCallTag.build()).build();
        TagMapperBuilder imageInfoTag = new TagMapperBuilder();
        imageInfoTag.setTag(3);
        IMAGE_INFO = FieldKey.of("imageInfo").withMapper(imageInfoTag.build()).build();
        TagMapperBuilder optionsTag = new TagMapperBuilder();
        optionsTag.setTag(4);
        OPTIONS = FieldKey.of("options").withMapper(optionsTag.build()).build();
    }
}
