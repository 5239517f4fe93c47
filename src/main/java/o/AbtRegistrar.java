package o;

import java.io.IOException;

final class AbtRegistrar implements vibrateForError
{
    static final AbtRegistrar INSTANCE;
    
    // Only checks the argument types; encoding always fails.
    @Override
    public final void read(final Object value, final Object target) throws IOException {
        final transactionStarted model = (transactionStarted)value;
        final waveFormVibrateApiLevelO encoderContext = (waveFormVibrateApiLevelO)target;
        throw null;
    }
    
    static {
        INSTANCE = new AbtRegistrar();
        // Field descriptors with their tags; the built results are not kept.
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read inferenceBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("inferenceCommonLogEvent");
        final provideCameraProvider inferenceTag = new provideCameraProvider();
        inferenceTag.RemoteActionCompatParcelizer(1);
        inferenceBuilder.read(inferenceTag.read()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read imageInfoBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("imageInfo");
        final provideCameraProvider imageInfoTag = new provideCameraProvider();
        imageInfoTag.RemoteActionCompatParcelizer(2);
        imageInfoBuilder.read(imageInfoTag.read()).IconCompatParcelizer();
        final r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read optionsBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("recognizerOptions");
        final provideCameraProvider optionsTag = new provideCameraProvider();
        optionsTag.RemoteActionCompatParcelizer(3);
        optionsBuilder.read(optionsTag.read()).IconCompatParcelizer();
    }
    
    private AbtRegistrar() {
    }
}
