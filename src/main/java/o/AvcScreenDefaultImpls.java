/*
 * Matches AvcScreen step for step, except that its read takes a MotionNoFaceDetectedScreen as the
 * value. At class load one shared instance is created and three static descriptors are built. Each
 * is built by naming a builder, setting tag 1, 2 or 3 on a fresh ToFaceAlignmentMapper, and
 * passing the mapper's result to the builder before finishing it.
 */
package o;

import java.io.IOException;

final class AvcScreenDefaultImpls implements vibrateForError {
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY imageInfo;
    static final AvcScreenDefaultImpls write = new AvcScreenDefaultImpls();
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY inferenceCommonLogEvent;
    private static final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY options;

    private AvcScreenDefaultImpls() {
        super();
    }

    static {
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read inferenceBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("inferenceCommonLogEvent");
        ToFaceAlignmentMapper inferenceTag = new ToFaceAlignmentMapper();
        inferenceTag.write(1);
        inferenceCommonLogEvent = inferenceBuilder.read(inferenceTag.IconCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read optionsBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("options");
        ToFaceAlignmentMapper optionsTag = new ToFaceAlignmentMapper();
        optionsTag.write(2);
        options = optionsBuilder.read(optionsTag.IconCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read imageInfoBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("imageInfo");
        ToFaceAlignmentMapper imageInfoTag = new ToFaceAlignmentMapper();
        imageInfoTag.write(3);
        imageInfo = imageInfoBuilder.read(imageInfoTag.IconCompatParcelizer()).IconCompatParcelizer();
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        // Both casts run first, so a value that is not a MotionNoFaceDetectedScreen, or a context
        // that is not a waveFormVibrateApiLevelO, fails with ClassCastException, while null
        // passes.
        MotionNoFaceDetectedScreen screen = (MotionNoFaceDetectedScreen)value;
        waveFormVibrateApiLevelO encoderContext = (waveFormVibrateApiLevelO)context;
        throw null;
    }
}
