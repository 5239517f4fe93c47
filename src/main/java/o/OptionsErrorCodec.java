package o;

import java.io.IOException;

final class OptionsErrorCodec implements FieldEncoder {
    static final OptionsErrorCodec INSTANCE = new OptionsErrorCodec();
    private static final EncoderField errorCodeField;
    private static final EncoderField optionsField;

    static {
        EncoderField.Builder options = EncoderField.builder("options");
        ProtobufTag optionsTag = new ProtobufTag();
        optionsTag.setTag(1);
        optionsField = options.addProperty(optionsTag.build()).build();
        EncoderField.Builder errorCode = EncoderField.builder("errorCode");
        ProtobufTag errorCodeTag = new ProtobufTag();
        errorCodeTag.setTag(2);
        errorCodeField = errorCode.addProperty(errorCodeTag.build()).build();
    }

    private OptionsErrorCodec() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        OptionsErrorEvent event = (OptionsErrorEvent) value;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
