package o;

import java.io.IOException;

final class ScreenshotServicesendScreenshot1 implements vibrateForError {
    static final ScreenshotServicesendScreenshot1 INSTANCE = new ScreenshotServicesendScreenshot1();

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        setScaleMinima scaleMinima = (setScaleMinima) obj;
        waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }

    static {
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read builder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("width");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.write(1);
        builder.read(textMetaData.RemoteActionCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read builder2 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("height");
        TextMetaData textMetaData2 = new TextMetaData();
        textMetaData2.write(2);
        builder2.read(textMetaData2.RemoteActionCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read builder3 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("startX");
        TextMetaData textMetaData3 = new TextMetaData();
        textMetaData3.write(3);
        builder3.read(textMetaData3.RemoteActionCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read builder4 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("startY");
        TextMetaData textMetaData4 = new TextMetaData();
        textMetaData4.write(4);
        builder4.read(textMetaData4.RemoteActionCompatParcelizer()).IconCompatParcelizer();
    }

    private ScreenshotServicesendScreenshot1() {
    }
}
