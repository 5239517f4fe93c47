package o;

import java.io.IOException;

final class OptionsErrorDurationCodec implements FieldEncoder {
    static final OptionsErrorDurationCodec INSTANCE = new OptionsErrorDurationCodec();
    private static final EncoderField durationField;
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
        EncoderField.Builder durationMs = EncoderField.builder("durationMs");
        ProtobufTag durationTag = new ProtobufTag();
        durationTag.setTag(3);
        durationField = durationMs.addProperty(durationTag.build()).build();
    }

    private OptionsErrorDurationCodec() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        OptionsErrorDurationEvent event = (OptionsErrorDurationEvent) value;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
