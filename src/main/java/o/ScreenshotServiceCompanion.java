package o;

import java.io.IOException;

final class ScreenshotServiceCompanion implements vibrateForError {
    static final ScreenshotServiceCompanion INSTANCE = new ScreenshotServiceCompanion();

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        setGridBackgroundColor gridBackgroundColor = (setGridBackgroundColor) obj;
        waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }

    static {
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read builder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.write(1);
        builder.read(textMetaData.RemoteActionCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read builder2 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("");
        TextMetaData textMetaData2 = new TextMetaData();
        textMetaData2.write(2);
        builder2.read(textMetaData2.RemoteActionCompatParcelizer()).IconCompatParcelizer();
    }

    private ScreenshotServiceCompanion() {
    }
}
