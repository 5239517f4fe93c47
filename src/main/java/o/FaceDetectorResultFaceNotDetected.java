package o;

import java.io.IOException;

final class FaceDetectorResultFaceNotDetected implements vibrateForError {
    static final FaceDetectorResultFaceNotDetected INSTANCE = new FaceDetectorResultFaceNotDetected();

    private FaceDetectorResultFaceNotDetected() {}

    static {
        // Fields 1 and 2 match FaceDetectorResult in name and number. Slot 3 differs: it is
        // recognizerOptions here and errorCode there. There is no field 4, so params has no
        // counterpart in this class.
        EncodedField.read inferenceField = EncodedField.ActivityViewModelLazyKt("inferenceCommonLogEvent");
        provideResources builder1 = new provideResources();
        builder1.IconCompatParcelizer(1);
        inferenceField.read(builder1.ActivityViewModelLazyKt()).IconCompatParcelizer();

        EncodedField.read imageField = EncodedField.ActivityViewModelLazyKt("imageInfo");
        provideResources builder2 = new provideResources();
        builder2.IconCompatParcelizer(2);
        imageField.read(builder2.ActivityViewModelLazyKt()).IconCompatParcelizer();

        EncodedField.read recognizerField = EncodedField.ActivityViewModelLazyKt("recognizerOptions");
        provideResources builder3 = new provideResources();
        builder3.IconCompatParcelizer(3);
        recognizerField.read(builder3.ActivityViewModelLazyKt()).IconCompatParcelizer();
    }

    @Override
    public final void read(final Object obj, final Object obj2) throws IOException {
        setupLeftProgressForDrawing message = (setupLeftProgressForDrawing) obj;
        waveFormVibrateApiLevelO visitor = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }

}
