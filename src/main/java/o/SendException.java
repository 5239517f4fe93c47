package o;

import common.TerminalInformation;

import java.io.IOException;

/**
 * Stateless writer used through one shared instance. Its two field descriptors are built once,
 * when the class loads.
 */
final class SendException implements vibrateForError {
    static final SendException INSTANCE = new SendException();

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        TerminalInformation terminalInformation = (TerminalInformation) obj;
        waveFormVibrateApiLevelO output = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }

    // Builds the "result" (tag 1) and "ok" (tag 2) field descriptors.
    static {
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read resultDescriptor = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("result");
        provideCameraProvider provider = new provideCameraProvider();
        provider.RemoteActionCompatParcelizer(1);
        resultDescriptor.read(provider.read()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read okDescriptor = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("ok");
        provideCameraProvider provider2 = new provideCameraProvider();
        provider2.RemoteActionCompatParcelizer(2);
        okDescriptor.read(provider2.read()).IconCompatParcelizer();
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private SendException() {
    }
}
