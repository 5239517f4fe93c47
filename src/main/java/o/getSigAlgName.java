package o;

import java.io.IOException;

final class getSigAlgName implements vibrateForError {
    static final getSigAlgName INSTANCE = new getSigAlgName();

    private getSigAlgName() {
    }

    // Always fails with a NullPointerException.
    @Override
    public final void read(Object value, Object context) throws IOException {
        CommonComponentRegistrar commonComponentRegistrar = (CommonComponentRegistrar) value;
        waveFormVibrateApiLevelO encoderContext = (waveFormVibrateApiLevelO) context;
        throw null;
    }

    static {
        FieldSpec.Builder read = FieldSpec.builder("errorCode");
        provideCameraProvider provide = new provideCameraProvider();
        provide.tag(1);
        read.read(provide.read()).build();
    }
}
