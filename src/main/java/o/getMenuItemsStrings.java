package o;

import java.io.IOException;

final class getMenuItemsStrings implements vibrateForError {
    static final getMenuItemsStrings RemoteActionCompatParcelizer = new getMenuItemsStrings();

    static {
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read logEventKeyBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("logEventKey");
        TextMetaData logEventKeyTag = new TextMetaData();
        logEventKeyTag.write(1);
        logEventKeyBuilder.read(logEventKeyTag.RemoteActionCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read eventCountBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("eventCount");
        TextMetaData eventCountTag = new TextMetaData();
        eventCountTag.write(2);
        eventCountBuilder.read(eventCountTag.RemoteActionCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read durationStatsBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("inferenceDurationStats");
        TextMetaData durationStatsTag = new TextMetaData();
        durationStatsTag.write(3);
        durationStatsBuilder.read(durationStatsTag.RemoteActionCompatParcelizer()).IconCompatParcelizer();
    }

    private getMenuItemsStrings() {
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        isArrayItem message = (isArrayItem) value;
        waveFormVibrateApiLevelO encoderContext = (waveFormVibrateApiLevelO) context;
        throw null;
    }
}
