package o;

import java.io.IOException;

final class ScreenshotUtils implements vibrateForError {
    static final ScreenshotUtils INSTANCE = new ScreenshotUtils();

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        setVisibleXRangeMinimum rangeMinimum = (setVisibleXRangeMinimum) obj;
        waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }

    static {
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read builder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("errorCode");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.write(1);
        builder.read(textMetaData.RemoteActionCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read builder2 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("textDetectionOptions");
        TextMetaData textMetaData2 = new TextMetaData();
        textMetaData2.write(2);
        builder2.read(textMetaData2.RemoteActionCompatParcelizer()).IconCompatParcelizer();
    }

    private ScreenshotUtils() {
    }
}
