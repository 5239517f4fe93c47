package o;

import java.io.IOException;

final class getMotionHostComponentonfido_capture_sdk_core_release implements vibrateForError {
    static final getMotionHostComponentonfido_capture_sdk_core_release INSTANCE = new getMotionHostComponentonfido_capture_sdk_core_release();
    private static final EncodedField detectorOptionsKey;
    private static final EncodedField eventTypeKey;
    private static final EncodedField errorCodeKey;

    static {
        EncodedField.read detectorOptionsBuilder = EncodedField.builder("detectorOptions");
        ToFaceAlignmentMapper detectorOptionsTag = new ToFaceAlignmentMapper();
        detectorOptionsTag.write(1);
        detectorOptionsKey = detectorOptionsBuilder.read(detectorOptionsTag.build()).build();
        EncodedField.read eventTypeBuilder = EncodedField.builder("eventType");
        ToFaceAlignmentMapper eventTypeTag = new ToFaceAlignmentMapper();
        eventTypeTag.write(2);
        eventTypeKey = eventTypeBuilder.read(eventTypeTag.build()).build();
        EncodedField.read errorCodeBuilder = EncodedField.builder("errorCode");
        ToFaceAlignmentMapper errorCodeTag = new ToFaceAlignmentMapper();
        errorCodeTag.write(3);
        errorCodeKey = errorCodeBuilder.read(errorCodeTag.build()).build();
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        MotionIntroFragmentCompanion motionIntroFragmentCompanion = (MotionIntroFragmentCompanion) value;
        waveFormVibrateApiLevelO waveformvibrateapilevelo = (waveFormVibrateApiLevelO) context;
        throw null;
    }

    private getMotionHostComponentonfido_capture_sdk_core_release() {
    }
}
