package o;

import java.io.IOException;

final class setDefaultEventParameters implements vibrateForError {
    static final setDefaultEventParameters IconCompatParcelizer = new setDefaultEventParameters();

    @Override // o.vibrateForError
    public final void read(Object value, Object output) throws IOException {
        TransactionOutcome transactionOutcome = (TransactionOutcome) value;
        waveFormVibrateApiLevelO target = (waveFormVibrateApiLevelO) output;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read stageIdBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("stageId");
        provideCameraProvider stageIdTag = new provideCameraProvider();
        stageIdTag.RemoteActionCompatParcelizer(1);
        stageIdBuilder.read(stageIdTag.read()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read deviceBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("device");
        provideCameraProvider deviceTag = new provideCameraProvider();
        deviceTag.RemoteActionCompatParcelizer(2);
        deviceBuilder.read(deviceTag.read()).IconCompatParcelizer();
    }

    private setDefaultEventParameters() {
    }
}
