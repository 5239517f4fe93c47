package o;

import java.io.IOException;

/**
 * Stateless singleton; use INSTANCE, as the constructor is private.
 */
final class ComputationException implements vibrateForError {
    static final ComputationException INSTANCE = new ComputationException();

    static {
        // Builds the "identifiedLanguage" descriptor once, tagged with property value 1.
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read builder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("identifiedLanguage");
        provideCameraProvider property = new provideCameraProvider();
        property.RemoteActionCompatParcelizer(1);
        builder.read(property.read()).IconCompatParcelizer();
    }

    @Override // o.vibrateForError
    public final void read(Object obj, Object obj2) throws IOException {
        CustomNetworkOperationProvider value = (CustomNetworkOperationProvider) obj;
        waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }

    private ComputationException() {
    }
}
