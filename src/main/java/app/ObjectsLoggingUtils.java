/*
 * Converts detection objects into log records. convertLog turns each label-log entry into a label
 * entry, keeping their order. convertTree copies a detector config, translating its int mode into
 * the DetectorMode enum.
 */
package app;

import android.util.Log;

import java.util.List;

public final class ObjectsLoggingUtils {
    public static LabelList convertLog(LabelLog labelLog) {
        LabelListBuilder listBuilder = new LabelListBuilder();
        List<LabelLog.Entry> entries = labelLog.getEntries();
        // An empty entry list yields a built list with no entries.
        for (int i = 0; i < entries.size(); i++) {
            LabelLog.Entry entry = entries.get(i);
            LabelEntryBuilder entryBuilder = new LabelEntryBuilder();
            entryBuilder.setLabel(LabelConverter.convert(entry.getLabel()));
            entryBuilder.setValue(Integer.valueOf(entry.getValue()));
            listBuilder.add(entryBuilder.build());
        }
        return listBuilder.build();
    }

    public static DetectorConfigLog convertTree(DetectorConfig detectorConfig) {
        DetectorConfigBuilder configBuilder = new DetectorConfigBuilder();
        int detectorMode = detectorConfig.getDetectorMode();
        // Mode 1 maps to STREAM and 2 to SINGLE_IMAGE; any other value, such as 0 or 3, becomes
        // MODE_UNSPECIFIED and is logged below, but the config is still built.
        DetectorMode mode = detectorMode != 1 ? detectorMode != 2 ? DetectorMode.MODE_UNSPECIFIED : DetectorMode.SINGLE_IMAGE : DetectorMode.STREAM;
        if (detectorMode != 1 && detectorMode != 2) {
            Log.e("ObjectsLoggingUtils", "Unexpected detector mode: ".concat(String.valueOf(detectorMode)));
        }
        configBuilder.setMode(mode);
        configBuilder.setFlagEnabled(Boolean.valueOf(detectorConfig.isFlagEnabled()));
        configBuilder.setOption(detectorConfig.getOption());
        return configBuilder.build();
    }
}
