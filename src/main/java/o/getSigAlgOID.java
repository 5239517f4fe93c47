package o;

import java.io.IOException;

final class getSigAlgOID implements vibrateForError {
    static final getSigAlgOID INSTANCE = new getSigAlgOID();

    private getSigAlgOID() {
    }

    // Always fails with a NullPointerException.
    @Override
    public final void read(Object value, Object context) throws IOException {
        FaceRegistrar faceRegistrar = (FaceRegistrar) value;
        waveFormVibrateApiLevelO encoderContext = (waveFormVibrateApiLevelO) context;
        throw null;
    }

    static {
        FieldSpec.Builder read = FieldSpec.builder("detectorOptions");
        provideCameraProvider provide = new provideCameraProvider();
        provide.tag(1);
        read.read(provide.read()).build();
        FieldSpec.Builder read2 = FieldSpec.builder("errorCode");
        provideCameraProvider provide2 = new provideCameraProvider();
        provide2.tag(2);
        read2.read(provide2.read()).build();
    }
}
