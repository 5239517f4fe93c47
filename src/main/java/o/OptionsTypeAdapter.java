package o;

import shared.OptionsMessage;

import java.io.IOException;

/**
 * Singleton encoder whose private constructor keeps INSTANCE the only instance.
 */
final class OptionsTypeAdapter implements ValueEncoder {
    static final OptionsTypeAdapter INSTANCE = new OptionsTypeAdapter();

    static {
        // Declares the field "options" with tag 1.
        FieldSpec.Builder optionsBuilder = FieldSpec.builder("options");
        TagProperty tagProperty = new TagProperty();
        tagProperty.tag(1);
        optionsBuilder.read(tagProperty.read()).build();
    }

    @Override // o.ValueEncoder
    public final void read(Object value, Object context) throws IOException {
        OptionsMessage message = (OptionsMessage) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    private OptionsTypeAdapter() {
    }
}
