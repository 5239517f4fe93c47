package o;

import java.io.IOException;

final class FaceDetectorResultFaceDetected implements vibrateForError {
    static final FaceDetectorResultFaceDetected INSTANCE = new FaceDetectorResultFaceDetected();

    private FaceDetectorResultFaceDetected() {}

    static {
        // The only field, confidence, gets number 1. Its descriptor is built once at class
        // initialization, and the builder is then dropped.
        EncodedField.read confidenceField = EncodedField.ActivityViewModelLazyKt("confidence");
        provideResources builder1 = new provideResources();
        builder1.IconCompatParcelizer(1);
        confidenceField.read(builder1.ActivityViewModelLazyKt()).IconCompatParcelizer();
    }

    @Override
    public final void read(final Object obj, final Object obj2) throws IOException {
        drawLeftSide message = (drawLeftSide) obj;
        waveFormVibrateApiLevelO visitor = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }

}
