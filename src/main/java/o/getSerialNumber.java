package o;

import java.io.IOException;

final class getSerialNumber implements vibrateForError {
    static final getSerialNumber INSTANCE = new getSerialNumber();

    static {
        EncodedField.Builder errorCodeField = EncodedField.builder("errorCode");
        provideCameraProvider errorCodeTag = new provideCameraProvider();
        errorCodeTag.setTag(1);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        EncodedField.Builder durationField = EncodedField.builder("durationMs");
        provideCameraProvider durationTag = new provideCameraProvider();
        durationTag.setTag(2);
        durationField.withProperty(durationTag.build()).build();
    }

    @Override // o.vibrateForError
    public final void encode(Object value, Object context) throws IOException {
        BarcodeScanner scanner = (BarcodeScanner) value;
        waveFormVibrateApiLevelO encoderContext = (waveFormVibrateApiLevelO) context;
        throw null;
    }

    private getSerialNumber() {
    }
}
