package o;

import java.io.IOException;

final class SelectedTabIndicatorHeightSerializer implements ValueEncoder {

    /**
     * Singleton. The private constructor keeps INSTANCE the only encoder.
     */
    static final SelectedTabIndicatorHeightSerializer INSTANCE = new SelectedTabIndicatorHeightSerializer();
    private static final FieldSpec errorCodeField;

    private SelectedTabIndicatorHeightSerializer() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ErrorCodeEntry entry = (ErrorCodeEntry)value;
        EncoderContext encoderContext = (EncoderContext)target;
        // The error code is the record's only field, written under tag 1.
        encoderContext.add(errorCodeField, entry.errorCode());
    }

    /**
     * Tag 1 fixes the field's wire position. Changing it breaks decoding of existing data.
     */
    static 
    {
        FieldSpec.Builder builder = FieldSpec.builder("errorCode");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        errorCodeField = builder.withProperty(tagBuilder.build()).build();
    }
}
