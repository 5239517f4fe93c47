package o;

import java.io.IOException;

final class setApproved implements vibrateForError {
    static final setApproved INSTANCE;

    private setApproved() {
    }

    static {
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read statusField = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("status");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.write(1);
        statusField.read(textMetaData.RemoteActionCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read filenameField = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("filename");
        TextMetaData textMetaData2 = new TextMetaData();
        textMetaData2.write(2);
        filenameField.read(textMetaData2.RemoteActionCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read lineNumberField = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("lineNumber");
        TextMetaData textMetaData3 = new TextMetaData();
        textMetaData3.write(3);
        lineNumberField.read(textMetaData3.RemoteActionCompatParcelizer()).IconCompatParcelizer();
        INSTANCE = new setApproved();
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        createAuthDialogViaAlertDialoglambda4 item = (createAuthDialogViaAlertDialoglambda4) value;
        waveFormVibrateApiLevelO output = (waveFormVibrateApiLevelO) context;
        throw null;
    }
}
