package o;

import java.io.IOException;

final class ErrorCodeWriter implements ValueEncoder {

    /**
     * The one shared instance; the constructor is private.
     */
    static final ErrorCodeWriter INSTANCE = new ErrorCodeWriter();

    private static final FieldSpec errorCodeField;

    // "errorCode" field, tagged with 1
    static {
        FieldSpec.Builder fieldBuilder =
                FieldSpec.builder("errorCode");
        TagPropertyBuilder metaData = new TagPropertyBuilder();
        metaData.tag(1);
        errorCodeField = fieldBuilder.withProperty(metaData.build()).build();
    }

    private ErrorCodeWriter() {}

    /**
     * Unchecked casts throw ClassCastException for any other message or encoder type.
     */
    @Override
    public final void encode(Object object, Object encoder) throws IOException {
        ErrorCodeMessage message =
                (ErrorCodeMessage) object;
        ((EncoderContext) encoder).add(errorCodeField, message.getErrorCode());
    }
}
