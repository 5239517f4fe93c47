package o;

import shared.OptionsMessage;

import java.io.IOException;

final class OptionsTypeEncoder implements vibrateForError {

    /**
     * Stateless singleton; the private constructor keeps INSTANCE unique.
     */
    static final OptionsTypeEncoder INSTANCE = new OptionsTypeEncoder();

    private OptionsTypeEncoder() {
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        OptionsMessage message = (OptionsMessage) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // The only field is optionsType with tag 1, and the tag number must stay unchanged.
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read builder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("optionsType");
        FieldDescriptorBuilder tag = new FieldDescriptorBuilder();
        tag.setTag(1);
        builder.read(tag.build()).IconCompatParcelizer();
    }
}
