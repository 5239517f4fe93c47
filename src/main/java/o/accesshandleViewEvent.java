package o;

import java.io.IOException;

final class accesshandleViewEvent implements vibrateForError {
    static final accesshandleViewEvent INSTANCE;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY detectorOptionsField;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY errorCodeField;

    @Override
    public final void read(Object face, Object result) throws IOException {
        instrumented0setNextButtonListenerV scanFace = (instrumented0setNextButtonListenerV) face;
        waveFormVibrateApiLevelO onScanStarted = (waveFormVibrateApiLevelO) result;
        throw null;
    }

    private accesshandleViewEvent() {
    }

    static {
        INSTANCE = new accesshandleViewEvent();

        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read rootBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("detectorOptions");
        ToFaceAlignmentMapper mapper1 = new ToFaceAlignmentMapper();
        mapper1.write(1);
        detectorOptionsField = rootBuilder.read(mapper1.IconCompatParcelizer()).IconCompatParcelizer();

        rootBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("errorCode");
        ToFaceAlignmentMapper mapper2 = new ToFaceAlignmentMapper();
        mapper2.write(2);
        errorCodeField = rootBuilder.read(mapper2.IconCompatParcelizer()).IconCompatParcelizer();
    }
}
