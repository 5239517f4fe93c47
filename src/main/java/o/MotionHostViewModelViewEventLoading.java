package o;

import java.io.IOException;

final class MotionHostViewModelViewEventLoading implements vibrateForError {
    static final MotionHostViewModelViewEventLoading INSTANCE = new MotionHostViewModelViewEventLoading();
    private static final EncodedField RESULT_FIELD;
    private static final EncodedField TAG2_FIELD;

    private MotionHostViewModelViewEventLoading() {
    }

    @Override // o.vibrateForError
    public final void read(Object value, Object context) throws IOException {
        MotionUploadErrorFragmentspecialinlinedviewModelsdefault1 motionUploadErrorFragmentspecialinlinedviewModelsdefault1 = (MotionUploadErrorFragmentspecialinlinedviewModelsdefault1) value;
        waveFormVibrateApiLevelO wavefromvibrateapilevelo = (waveFormVibrateApiLevelO) context;
        throw null;
    }

    static {
        EncodedField.Builder resultBuilder = EncodedField.builder("result");
        ToFaceAlignmentMapper resultTag = new ToFaceAlignmentMapper();
        resultTag.write(1);
        RESULT_FIELD = resultBuilder.withProperty(resultTag.build()).build();
        EncodedField.Builder secondBuilder = EncodedField.builder("");
        ToFaceAlignmentMapper secondTag = new ToFaceAlignmentMapper();
        secondTag.write(2);
        TAG2_FIELD = secondBuilder.withProperty(secondTag.build()).build();
    }
}
