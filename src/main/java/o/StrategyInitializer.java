package o;

import java.io.IOException;

final class StrategyInitializer implements vibrateForError {
    static final StrategyInitializer IconCompatParcelizer = new StrategyInitializer();

    static {
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read handwritingEntry = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("handwritingRecognitionStrategy");
        provideResources provideresources = new provideResources();
        provideresources.IconCompatParcelizer(1);
        handwritingEntry.read(provideresources.ActivityViewModelLazyKt()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read schedulingEntry = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("recognitionSchedulingStrategy");
        provideResources provideresources2 = new provideResources();
        provideresources2.IconCompatParcelizer(2);
        schedulingEntry.read(provideresources2.ActivityViewModelLazyKt()).IconCompatParcelizer();
    }

    @Override // o.vibrateForError
    public final void read(Object obj, Object obj2) throws IOException {
        MotionCaptureFragmentobserveViewState1 motionCaptureFragmentobserveViewState1 = (MotionCaptureFragmentobserveViewState1) obj;
        waveFormVibrateApiLevelO wavefromvibrateapilevelo = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }

    private StrategyInitializer() {}
}
