package app;

import java.io.IOException;

final class NumberParseExceptionEncoder implements MessageEncoder {
    static final NumberParseExceptionEncoder INSTANCE = new NumberParseExceptionEncoder();

    // Builds the field descriptors; the built values are not kept.
    static {
        FieldSpec.Builder durationMs = FieldSpec.builder("durationMs");
        FieldTagBuilder durationMsTag = new FieldTagBuilder();
        durationMsTag.setTag(1);
        durationMs.withProperty(durationMsTag.build()).build();
        FieldSpec.Builder errorCode = FieldSpec.builder("errorCode");
        FieldTagBuilder errorCodeTag = new FieldTagBuilder();
        errorCodeTag.setTag(2);
        errorCode.withProperty(errorCodeTag.build()).build();
        FieldSpec.Builder options = FieldSpec.builder("options");
        FieldTagBuilder optionsTag = new FieldTagBuilder();
        optionsTag.setTag(3);
        options.withProperty(optionsTag.build()).build();
        FieldSpec.Builder pageCount = FieldSpec.builder("pageCount");
        FieldTagBuilder pageCountTag = new FieldTagBuilder();
        pageCountTag.setTag(4);
        pageCount.withProperty(pageCountTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        NumberParseException numberParseException = (NumberParseException) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    private NumberParseExceptionEncoder() {
    }
}
