package o;

import java.io.IOException;

final class ErrorInfoWriter implements vibrateForError {
    static final ErrorInfoWriter INSTANCE = new ErrorInfoWriter();

    // Always throws a NullPointerException.
    @Override // o.vibrateForError
    public final void read(Object obj, Object obj2) throws IOException {
        // The casts run first, so an argument of the wrong type fails with ClassCastException
        // instead.
        ErrorInfo errorInfo = (ErrorInfo) obj;
        waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }

    /**
     * The constructor is private, so INSTANCE stays the only instance.
     */
    private ErrorInfoWriter() {
    }

    static {
        // The tag numbers pair errorCode with 1 and durationMs with 2. Keep them distinct and
        // unchanged.
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read errorCodeBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("errorCode");
        TextMetaData errorCodeTag = new TextMetaData();
        errorCodeTag.write(1);
        errorCodeBuilder.read(errorCodeTag.RemoteActionCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read durationBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("durationMs");
        TextMetaData durationTag = new TextMetaData();
        durationTag.write(2);
        durationBuilder.read(durationTag.RemoteActionCompatParcelizer()).IconCompatParcelizer();
    }
}
