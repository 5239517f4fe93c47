package o;

import java.io.IOException;

/**
 * Single shared instance held in RemoteActionCompatParcelizer. The constructor is private, so no
 * other instance exists.
 */
final class getDisplayManager implements vibrateForError {
    static final getDisplayManager RemoteActionCompatParcelizer = new getDisplayManager();

    static {
        // Builds two descriptors at class load: "errorCode" gets tag 1 and "options" gets tag 2.
        // Each tag is set on its own provideResources before being passed to read.
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read errorCodeBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("errorCode");
        provideResources errorCodeProperty = new provideResources();
        errorCodeProperty.IconCompatParcelizer(1);
        errorCodeBuilder.read(errorCodeProperty.ActivityViewModelLazyKt()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read optionsBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("options");
        provideResources optionsProperty = new provideResources();
        optionsProperty.IconCompatParcelizer(2);
        optionsBuilder.read(optionsProperty.ActivityViewModelLazyKt()).IconCompatParcelizer();
    }

    private getDisplayManager() {
    }

    @Override // o.vibrateForError
    public final void read(Object obj, Object obj2) throws IOException {
        accesshandleTestEnvInRecordingStarted value = (accesshandleTestEnvInRecordingStarted) obj;
        waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }
}
