package o;

import java.io.IOException;

final class ScreenshotEncoder implements vibrateForError {
    static final ScreenshotEncoder INSTANCE = new ScreenshotEncoder();

    @Override
    public final void read(Object value, Object context) throws IOException {
        // The casts throw ClassCastException unless value is a ScreenshotInfo and context the
        // matching encoder context.
        ScreenshotInfo screenshotInfo = (ScreenshotInfo) value;
        waveFormVibrateApiLevelO objectEncoderContext = (waveFormVibrateApiLevelO) context;
        throw null;
    }

    static {
        // Each field name below is paired with an integer tag built through TextMetaData; the tags
        // run 1 to 4 in this order and are distinct, so renaming or renumbering one changes only
        // its own descriptor.
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read builder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("inferenceCommonLogEvent");
        TextMetaData intProperty = new TextMetaData();
        intProperty.write(1);
        builder.read(intProperty.RemoteActionCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read builder2 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("imageInfo");
        TextMetaData intProperty2 = new TextMetaData();
        intProperty2.write(2);
        builder2.read(intProperty2.RemoteActionCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read builder3 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("errorCode");
        TextMetaData intProperty3 = new TextMetaData();
        intProperty3.write(3);
        builder3.read(intProperty3.RemoteActionCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read builder4 = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("params");
        TextMetaData intProperty4 = new TextMetaData();
        intProperty4.write(4);
        builder4.read(intProperty4.RemoteActionCompatParcelizer()).IconCompatParcelizer();
    }

    private ScreenshotEncoder() {
    }
}
