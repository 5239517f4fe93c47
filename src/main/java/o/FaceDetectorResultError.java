package o;

import java.io.IOException;

final class FaceDetectorResultError implements vibrateForError {
    static final FaceDetectorResultError INSTANCE = new FaceDetectorResultError();

    private FaceDetectorResultError() {}

    static {
        // Single field, numbered 1. Each class builds its own descriptors, so the same 1 is also
        // used by the other encoders.
        EncodedField.read shadowRemovalField = EncodedField.ActivityViewModelLazyKt("shadowRemovalType");
        provideResources builder1 = new provideResources();
        builder1.IconCompatParcelizer(1);
        shadowRemovalField.read(builder1.ActivityViewModelLazyKt()).IconCompatParcelizer();
    }

    @Override
    public final void read(final Object obj, final Object obj2) throws IOException {
        accesssetupRightProgressForDrawing message = (accesssetupRightProgressForDrawing) obj;
        waveFormVibrateApiLevelO visitor = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }

}
