package o;

import java.io.IOException;

final class Position implements vibrateForError {
    static final Position INSTANCE = new Position();

    private Position() {
    }

    static {
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read errorCode = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("errorCode");
        TextMetaData builder = new TextMetaData();
        builder.write(1);
        errorCode.read(builder.RemoteActionCompatParcelizer()).IconCompatParcelizer();
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        UiUtilExternalSyntheticLambda2 message = (UiUtilExternalSyntheticLambda2) value;
        waveFormVibrateApiLevelO encoderContext = (waveFormVibrateApiLevelO) context;
        throw null;
    }
}
