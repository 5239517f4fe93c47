package o;

import java.io.IOException;

final class getSigAlgParams implements vibrateForError {
    static final getSigAlgParams INSTANCE = new getSigAlgParams();

    private getSigAlgParams() {
    }

    // Always fails with a NullPointerException.
    @Override
    public final void read(Object value, Object context) throws IOException {
        VisionCommonRegistrar visionCommonRegistrar = (VisionCommonRegistrar) value;
        waveFormVibrateApiLevelO encoderContext = (waveFormVibrateApiLevelO) context;
        throw null;
    }

    static {
        FieldSpec.Builder read2 = FieldSpec.builder("detectorOptions");
        provideCameraProvider provide = new provideCameraProvider();
        provide.tag(1);
        read2.read(provide.read()).build();
        FieldSpec.Builder read3 = FieldSpec.builder("errorCode");
        provideCameraProvider provide2 = new provideCameraProvider();
        provide2.tag(2);
        read3.read(provide2.read()).build();
        FieldSpec.Builder read4 = FieldSpec.builder("durationMs");
        provideCameraProvider provide3 = new provideCameraProvider();
        provide3.tag(3);
        read4.read(provide3.read()).build();
    }
}
