package o;

import java.io.IOException;

final class getMotionHostViewModelFactoryonfido_capture_sdk_core_release implements vibrateForError {
    static final getMotionHostViewModelFactoryonfido_capture_sdk_core_release INSTANCE = new getMotionHostViewModelFactoryonfido_capture_sdk_core_release();
    private static final EncodedField sourceKey;
    private static final EncodedField errorCodeKey;
    private static final EncodedField errorMessageKey;

    static {
        EncodedField.read sourceBuilder = EncodedField.builder("source");
        ToFaceAlignmentMapper sourceTag = new ToFaceAlignmentMapper();
        sourceTag.write(1);
        sourceKey = sourceBuilder.read(sourceTag.build()).build();
        EncodedField.read errorCodeBuilder = EncodedField.builder("errorCode");
        ToFaceAlignmentMapper errorCodeTag = new ToFaceAlignmentMapper();
        errorCodeTag.write(2);
        errorCodeKey = errorCodeBuilder.read(errorCodeTag.build()).build();
        EncodedField.read errorMessageBuilder = EncodedField.builder("errorMessage");
        ToFaceAlignmentMapper errorMessageTag = new ToFaceAlignmentMapper();
        errorMessageTag.write(3);
        errorMessageKey = errorMessageBuilder.read(errorMessageTag.build()).build();
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        ErrorReport report = (ErrorReport) value;
        waveFormVibrateApiLevelO encoderContext = (waveFormVibrateApiLevelO) context;
        throw null;
    }

    private getMotionHostViewModelFactoryonfido_capture_sdk_core_release() {
    }
}
