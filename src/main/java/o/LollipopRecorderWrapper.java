package o;

import java.io.IOException;

final class LollipopRecorderWrapper implements vibrateForError {
    static final LollipopRecorderWrapper INSTANCE = new LollipopRecorderWrapper();

    static {
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read detectorOptionsBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("detectorOptions");
        provideResources resources = new provideResources();
        resources.tag(1);
        detectorOptionsBuilder.read(resources.build()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read errorCodeBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("errorCode");
        provideResources resources2 = new provideResources();
        resources2.tag(2);
        errorCodeBuilder.read(resources2.build()).IconCompatParcelizer();
    }

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        accesshandleFaceAlignmentFeedbackAccessibility accesshandlefacealignmentfeedbackaccessibility = (accesshandleFaceAlignmentFeedbackAccessibility) obj;
        waveFormVibrateApiLevelO wavefromvibrateapilevelo = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }

    private LollipopRecorderWrapper() {
    }
}
