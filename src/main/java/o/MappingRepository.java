package o;

import java.io.IOException;

final class MappingRepository implements vibrateForError
{
    static final MappingRepository INSTANCE = new MappingRepository();
    
    // Field descriptors with their protobuf tags; the built values are not kept.
    static {
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read logEventKeyField = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("logEventKey");
        TextMetaData logEventKeyTag = new TextMetaData();
        logEventKeyTag.write(1);
        logEventKeyField.read(logEventKeyTag.RemoteActionCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read eventCountField = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("eventCount");
        TextMetaData eventCountTag = new TextMetaData();
        eventCountTag.write(2);
        eventCountField.read(eventCountTag.RemoteActionCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read inferenceDurationStatsField = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("inferenceDurationStats");
        TextMetaData inferenceDurationStatsTag = new TextMetaData();
        inferenceDurationStatsTag.write(3);
        inferenceDurationStatsField.read(inferenceDurationStatsTag.RemoteActionCompatParcelizer()).IconCompatParcelizer();
    }
    
    private MappingRepository() {
    }
    
    @Override
    public final void read(final Object o, final Object o2) throws IOException {
        final clearData value = (clearData)o;
        final waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO)o2;
        throw null;
    }
}
