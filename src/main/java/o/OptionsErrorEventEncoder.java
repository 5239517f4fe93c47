package o;

import java.io.IOException;

final class OptionsErrorEventEncoder implements FieldEncoder {
    static final OptionsErrorEventEncoder INSTANCE = new OptionsErrorEventEncoder();

    static {
        // Runs once at class load. The write values follow declaration order: options 1, errorCode
        // 2.
        EncodedField.Builder options = EncodedField.builder("options");
        TextMetaData optionsProperty = new TextMetaData();
        optionsProperty.write(1);
        options.read(optionsProperty.build()).build();
        EncodedField.Builder errorCode = EncodedField.builder("errorCode");
        TextMetaData errorCodeProperty = new TextMetaData();
        errorCodeProperty.write(2);
        errorCode.read(errorCodeProperty.build()).build();
    }

    @Override
    public final void read(Object value, Object target) throws IOException {
        // These casts throw ClassCastException for any other value or target type.
        OptionsErrorEvent event = (OptionsErrorEvent) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }

    private OptionsErrorEventEncoder() {
    }
}
