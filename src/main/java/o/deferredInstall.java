package o;

import java.io.IOException;

final class deferredInstall implements vibrateForError {
    static final deferredInstall INSTANCE = new deferredInstall();

    // Builds the field descriptors; the results are not kept.
    static {
        encodedField.read inferenceCommonLogEventBuilder = encodedField.ActivityViewModelLazyKt("inferenceCommonLogEvent");
        provideCameraProvider inferenceCommonLogEventTag = new provideCameraProvider();
        inferenceCommonLogEventTag.RemoteActionCompatParcelizer(1);
        inferenceCommonLogEventBuilder.read(inferenceCommonLogEventTag.read()).IconCompatParcelizer();
        encodedField.read optionsBuilder = encodedField.ActivityViewModelLazyKt("options");
        provideCameraProvider optionsTag = new provideCameraProvider();
        optionsTag.RemoteActionCompatParcelizer(2);
        optionsBuilder.read(optionsTag.read()).IconCompatParcelizer();
        encodedField.read imageInfoBuilder = encodedField.ActivityViewModelLazyKt("imageInfo");
        provideCameraProvider imageInfoTag = new provideCameraProvider();
        imageInfoTag.RemoteActionCompatParcelizer(3);
        imageInfoBuilder.read(imageInfoTag.read()).IconCompatParcelizer();
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        // The casts check the argument types before failing.
        JsonSyntaxException event = (JsonSyntaxException) value;
        waveFormVibrateApiLevelO output = (waveFormVibrateApiLevelO) context;
        throw null;
    }

    private deferredInstall() {
    }
}
