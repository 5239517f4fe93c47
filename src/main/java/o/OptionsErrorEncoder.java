package o;

import java.io.IOException;

final class OptionsErrorEncoder implements ValueEncoder {
    static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();

    private OptionsErrorEncoder() {
    }

    static {
        FieldSpec.Builder optionsField = FieldSpec.builder("options");
        FieldTagBuilder optionsTag = new FieldTagBuilder();
        optionsTag.tag(1);
        optionsField.withProperty(optionsTag.build()).build();
        FieldSpec.Builder errorCodeField = FieldSpec.builder("errorCode");
        FieldTagBuilder errorCodeTag = new FieldTagBuilder();
        errorCodeTag.tag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object source, Object output) throws IOException {
        OptionsErrorInfo info = (OptionsErrorInfo) source;
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
