package o;

import java.io.IOException;

final class DetectionsCodec implements vibrateForError {
    static final DetectionsCodec INSTANCE = new DetectionsCodec();

    private DetectionsCodec() {
    }

    static {
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read simple = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("options");
        provideResources opt = new provideResources();
        opt.IconCompatParcelizer(1);
        simple.read(opt.ActivityViewModelLazyKt()).IconCompatParcelizer();
        simple = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("errorCode");
        opt = new provideResources();
        opt.IconCompatParcelizer(2);
        simple.read(opt.ActivityViewModelLazyKt()).IconCompatParcelizer();
    }

    @Override
    public final void read(Object obj, Object objectEncoderContext) throws IOException {
        HeadTurnProgressViewrightProgressAnimator2ExternalSyntheticLambda0 detection = (HeadTurnProgressViewrightProgressAnimator2ExternalSyntheticLambda0) obj;
        waveFormVibrateApiLevelO encoderContext = (waveFormVibrateApiLevelO) objectEncoderContext;
        throw null;
    }
}
