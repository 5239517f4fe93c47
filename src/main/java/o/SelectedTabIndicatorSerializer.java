package o;

import java.io.IOException;

final class SelectedTabIndicatorSerializer implements ValueEncoder {

    /**
     * Singleton. The private constructor keeps INSTANCE the only encoder.
     */
    static final SelectedTabIndicatorSerializer INSTANCE = new SelectedTabIndicatorSerializer();
    private static final FieldSpec errorCodeField;

    private SelectedTabIndicatorSerializer() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ErrorCodeRecord record = (ErrorCodeRecord)value;
        EncoderContext encoderContext = (EncoderContext)target;
        throw null;
    }

    /**
     * Built once at class load: "errorCode" at proto tag 1. Changing the tag changes the wire
     * format.
     */
    static 
    {
        FieldSpec.Builder builder = FieldSpec.builder("errorCode");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        errorCodeField = builder.withProperty(tagBuilder.build()).build();
    }
}
