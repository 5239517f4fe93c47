package o;

import java.io.IOException;

final class DetectorOptionsEncoder implements vibrateForError {

    /**
     * Stateless singleton; the private constructor keeps INSTANCE the only instance.
     */
    static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    private DetectorOptionsEncoder() {
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        DetectorOptionsMessage message = (DetectorOptionsMessage) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // detectorOptions uses tag 1 and errorCode uses tag 2. Tags must stay unique and
        // unchanged.
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read builder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("detectorOptions");
        FieldDescriptorBuilder tag = new FieldDescriptorBuilder();
        tag.setTag(1);
        builder.read(tag.build()).IconCompatParcelizer();
        builder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("errorCode");
        tag = new FieldDescriptorBuilder();
        tag.setTag(2);
        builder.read(tag.build()).IconCompatParcelizer();
    }
}
