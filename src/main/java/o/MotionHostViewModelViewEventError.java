package o;

import java.io.IOException;

final class MotionHostViewModelViewEventError implements vibrateForError {
    static final MotionHostViewModelViewEventError INSTANCE = new MotionHostViewModelViewEventError();
    private static final EncodedField METRIC_FIELD;
    private static final EncodedField RESULT_FIELD;

    private MotionHostViewModelViewEventError() {
    }

    @Override // o.vibrateForError
    public final void read(Object value, Object context) throws IOException {
        MotionUploadErrorFragmentspecialinlinedviewModelsdefault2 motionUploadErrorFragmentspecialinlinedviewModelsdefault2 = (MotionUploadErrorFragmentspecialinlinedviewModelsdefault2) value;
        waveFormVibrateApiLevelO wavefromvibrateapilevelo = (waveFormVibrateApiLevelO) context;
        throw null;
    }

    static {
        EncodedField.Builder metricBuilder = EncodedField.builder("metric");
        ToFaceAlignmentMapper metricTag = new ToFaceAlignmentMapper();
        metricTag.write(1);
        METRIC_FIELD = metricBuilder.withProperty(metricTag.build()).build();
        EncodedField.Builder resultBuilder = EncodedField.builder("result");
        ToFaceAlignmentMapper resultTag = new ToFaceAlignmentMapper();
        resultTag.write(2);
        RESULT_FIELD = resultBuilder.withProperty(resultTag.build()).build();
    }
}
