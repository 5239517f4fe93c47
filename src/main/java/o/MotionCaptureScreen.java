package o;

import java.io.IOException;
import o.r8lambdaXipSLEaI9vdB4E2igLTflNWndOY;

final class MotionCaptureScreen implements vibrateForError {
    static final MotionCaptureScreen instance = new MotionCaptureScreen();
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY inferenceCommonLogEventField;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY imageInfoField;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY optionsField;

    static {
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read inferenceCommonLogEventBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("inferenceCommonLogEvent");
        ToFaceAlignmentMapper inferenceCommonLogEventProperty = new ToFaceAlignmentMapper();
        inferenceCommonLogEventProperty.write(1);
        inferenceCommonLogEventField = inferenceCommonLogEventBuilder.read(inferenceCommonLogEventProperty.IconCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read optionsBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("options");
        ToFaceAlignmentMapper optionsProperty = new ToFaceAlignmentMapper();
        optionsProperty.write(2);
        optionsField = optionsBuilder.read(optionsProperty.IconCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read imageInfoBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("imageInfo");
        ToFaceAlignmentMapper imageInfoProperty = new ToFaceAlignmentMapper();
        imageInfoProperty.write(3);
        imageInfoField = imageInfoBuilder.read(imageInfoProperty.IconCompatParcelizer()).IconCompatParcelizer();
    }

    @Override
    public final void read(Object obj, Object context) throws IOException {
        PermissionsScreenCreator value = (PermissionsScreenCreator) obj;
        waveFormVibrateApiLevelO outputEncoder = (waveFormVibrateApiLevelO) context;
        throw null;
    }

    private MotionCaptureScreen() {
    }
}
