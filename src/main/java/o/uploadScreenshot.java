package o;

import java.io.IOException;

final class uploadScreenshot implements vibrateForError {

    /**
     * Single shared instance; the constructor is private, so no other instance exists.
     */
    static final uploadScreenshot INSTANCE = new uploadScreenshot();

    static {
        // Builds the "errorCode" field descriptor with tag 1 once, when the class loads.
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read errorCodeBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("errorCode");
        TextMetaData protobuf = new TextMetaData();
        protobuf.write(1);
        errorCodeBuilder.read(protobuf.RemoteActionCompatParcelizer()).IconCompatParcelizer();
    }

    @Override
    public final void read(Object object, Object target) throws IOException {
        setView view = (setView) object;
        waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO) target;
        throw null;
    }

    private uploadScreenshot() {
    }
}
