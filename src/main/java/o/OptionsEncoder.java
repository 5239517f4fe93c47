package o;

import java.io.IOException;

final class OptionsEncoder implements ObjectEncoder {
    static final OptionsEncoder INSTANCE = new OptionsEncoder();

    static {
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        FieldTag optionsTag = new FieldTag();
        optionsTag.setTag(1);
        optionsField.withProperty(optionsTag.build()).build();
    }

    private OptionsEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        OptionsLogEvent event = (OptionsLogEvent) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
