/*
 * Singleton implementing vibrateForError, with field descriptors built once in the static block.
 * Each of the four descriptors pairs a name (durationMs, detectorOptions, eventType, errorCode)
 * with a setIconTintList tag numbered 1 to 4 in that order. read casts its two arguments to the
 * value type setCounterTextColor and the context type waveFormVibrateApiLevelO.
 */
package o;

import java.io.IOException;

final class EventSchemaEncoder implements vibrateForError {
    /**
     * The constructor is private, so this is the only instance.
     */
    static final EventSchemaEncoder INSTANCE;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY DETECTOR_OPTIONS_FIELD;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY DURATION_MS_FIELD;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY ERROR_CODE_FIELD;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY EVENT_TYPE_FIELD;

    @Override
    public final void read(final Object o, final Object o2) throws IOException {
        // Arguments of any other type make these casts throw ClassCastException before anything
        // else runs.
        final setCounterTextColor value = (setCounterTextColor) o;
        waveFormVibrateApiLevelO encoderContext = (waveFormVibrateApiLevelO) o2;
        throw null;
    }

    private EventSchemaEncoder() {
    }

    static {
        INSTANCE = new EventSchemaEncoder();
        // Each descriptor follows the same steps. A builder is made from the name, a new tag gets
        // its number through RemoteActionCompatParcelizer, and the built tag is attached before
        // IconCompatParcelizer finishes the descriptor. Here durationMs gets number 1.
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read durationMsBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("durationMs");
        final setIconTintList durationMsTag = new setIconTintList();
        durationMsTag.RemoteActionCompatParcelizer(1);
        DURATION_MS_FIELD = durationMsBuilder.read(durationMsTag.read()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read detectorOptionsBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("detectorOptions");
        final setIconTintList detectorOptionsTag = new setIconTintList();
        // Tag numbers must stay unique across the four fields: 1 durationMs, 2 detectorOptions, 3
        // eventType, 4 errorCode.
        detectorOptionsTag.RemoteActionCompatParcelizer(2);
        DETECTOR_OPTIONS_FIELD = detectorOptionsBuilder.read(detectorOptionsTag.read()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read eventTypeBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("eventType");
        final setIconTintList eventTypeTag = new setIconTintList();
        eventTypeTag.RemoteActionCompatParcelizer(3);
        EVENT_TYPE_FIELD = eventTypeBuilder.read(eventTypeTag.read()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read errorCodeBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("errorCode");
        final setIconTintList errorCodeTag = new setIconTintList();
        errorCodeTag.RemoteActionCompatParcelizer(4);
        ERROR_CODE_FIELD = errorCodeBuilder.read(errorCodeTag.read()).IconCompatParcelizer();
    }
}
