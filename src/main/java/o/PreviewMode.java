package o;

import java.io.IOException;

final class PreviewMode implements vibrateForError {
    static final PreviewMode INSTANCE = new PreviewMode();

    static {
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read logEventKey = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("logEventKey");
        provideResources builder = new provideResources();
        builder.IconCompatParcelizer(1);
        logEventKey.read(builder.ActivityViewModelLazyKt()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read eventCount = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("eventCount");
        provideResources builder2 = new provideResources();
        builder2.IconCompatParcelizer(2);
        eventCount.read(builder2.ActivityViewModelLazyKt()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read inferenceDurationStats = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("inferenceDurationStats");
        provideResources builder3 = new provideResources();
        builder3.IconCompatParcelizer(3);
        inferenceDurationStats.read(builder3.ActivityViewModelLazyKt()).IconCompatParcelizer();
    }

    private PreviewMode() {
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        startRecording recording = (startRecording) value;
        waveFormVibrateApiLevelO encoderContext = (waveFormVibrateApiLevelO) context;
        throw null;
    }
}
