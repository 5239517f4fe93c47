package o;

import java.io.IOException;

final class getSessionId implements vibrateForError {
    static final getSessionId INSTANCE = new getSessionId();

    static {
        EncodedField.Builder logEventKeyField = EncodedField.builder("logEventKey");
        provideCameraProvider logEventKeyTag = new provideCameraProvider();
        logEventKeyTag.setTag(1);
        logEventKeyField.withProperty(logEventKeyTag.build()).build();
        EncodedField.Builder eventCountField = EncodedField.builder("eventCount");
        provideCameraProvider eventCountTag = new provideCameraProvider();
        eventCountTag.setTag(2);
        eventCountField.withProperty(eventCountTag.build()).build();
        EncodedField.Builder inferenceStatsField = EncodedField.builder("inferenceDurationStats");
        provideCameraProvider inferenceStatsTag = new provideCameraProvider();
        inferenceStatsTag.setTag(3);
        inferenceStatsField.withProperty(inferenceStatsTag.build()).build();
    }

    @Override // o.vibrateForError
    public final void encode(Object value, Object context) throws IOException {
        getPackStorageMethod method = (getPackStorageMethod) value;
        waveFormVibrateApiLevelO encoderContext = (waveFormVibrateApiLevelO) context;
        throw null;
    }

    private getSessionId() {
    }
}
