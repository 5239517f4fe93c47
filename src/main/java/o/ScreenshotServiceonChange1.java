package o;

import java.io.IOException;

final class ScreenshotServiceonChange1 implements vibrateForError {
    static final ScreenshotServiceonChange1 INSTANCE = new ScreenshotServiceonChange1();

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        setPaint paint = (setPaint) obj;
        waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }

    static {
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read builder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("errorCode");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.write(1);
        builder.read(textMetaData.RemoteActionCompatParcelizer()).IconCompatParcelizer();
    }

    private ScreenshotServiceonChange1() {
    }
}
