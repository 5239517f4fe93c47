package o;

import java.io.IOException;

final class FaceDetectorResult implements vibrateForError {
    static final FaceDetectorResult INSTANCE = new FaceDetectorResult();

    private FaceDetectorResult() {}

    static {
        // Descriptors are built once, during class initialization. Each pairs a field name with a
        // number. The numbers run 1 to 4 in declaration order and are distinct within this class.
        EncodedField.read inferenceField = EncodedField.ActivityViewModelLazyKt("inferenceCommonLogEvent");
        provideResources builder1 = new provideResources();
        builder1.IconCompatParcelizer(1);
        inferenceField.read(builder1.ActivityViewModelLazyKt()).IconCompatParcelizer();

        EncodedField.read imageField = EncodedField.ActivityViewModelLazyKt("imageInfo");
        provideResources builder2 = new provideResources();
        builder2.IconCompatParcelizer(2);
        imageField.read(builder2.ActivityViewModelLazyKt()).IconCompatParcelizer();

        EncodedField.read errorField = EncodedField.ActivityViewModelLazyKt("errorCode");
        provideResources builder3 = new provideResources();
        builder3.IconCompatParcelizer(3);
        errorField.read(builder3.ActivityViewModelLazyKt()).IconCompatParcelizer();

        // Numbers 1 to 3 are taken above, so params gets 4.
        EncodedField.read paramsField = EncodedField.ActivityViewModelLazyKt("params");
        provideResources builder4 = new provideResources();
        builder4.IconCompatParcelizer(4);
        paramsField.read(builder4.ActivityViewModelLazyKt()).IconCompatParcelizer();
    }

    @Override
    public final void read(final Object obj, final Object obj2) throws IOException {
        accesssetCurrentRightProgressp message = (accesssetCurrentRightProgressp) obj;
        waveFormVibrateApiLevelO visitor = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }

}
