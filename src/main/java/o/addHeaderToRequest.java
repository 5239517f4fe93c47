package o;

import java.io.IOException;

final class addHeaderToRequest implements vibrateForError {
    /**
     * Single shared instance, since the constructor is private.
     */
    static final addHeaderToRequest INSTANCE = new addHeaderToRequest();

    private addHeaderToRequest() {
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        // the casts check the argument types before failing
        setUnselectedDotResource resource = (setUnselectedDotResource) value;
        waveFormVibrateApiLevelO encoderContext = (waveFormVibrateApiLevelO) context;
        throw null;
    }

    static {
        // Field descriptors: errorCode carries tag 1 and durationMs tag 2, each set through
        // TextMetaData before build.
        EncodedField.read errorCodeField = EncodedField.builder("errorCode");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.write(1);
        errorCodeField.read(textMetaData.build()).build();
        EncodedField.read durationField = EncodedField.builder("durationMs");
        TextMetaData textMetaData2 = new TextMetaData();
        textMetaData2.write(2);
        durationField.read(textMetaData2.build()).build();
    }
}
