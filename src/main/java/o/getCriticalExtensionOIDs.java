package o;

import java.io.IOException;

final class getCriticalExtensionOIDs implements vibrateForError {
    static final getCriticalExtensionOIDs write = new getCriticalExtensionOIDs();

    static {
        EncodedField.read inferenceEventField =
                EncodedField.ActivityViewModelLazyKt("inferenceCommonLogEvent");
        provideCameraProvider inferenceEventTag = new provideCameraProvider();
        inferenceEventTag.RemoteActionCompatParcelizer(1);
        inferenceEventField.read(inferenceEventTag.read()).IconCompatParcelizer();
        EncodedField.read paramsField =
                EncodedField.ActivityViewModelLazyKt("params");
        provideCameraProvider paramsTag = new provideCameraProvider();
        paramsTag.RemoteActionCompatParcelizer(2);
        paramsField.read(paramsTag.read()).IconCompatParcelizer();
        EncodedField.read imageInfoField =
                EncodedField.ActivityViewModelLazyKt("imageInfo");
        provideCameraProvider imageInfoTag = new provideCameraProvider();
        imageInfoTag.RemoteActionCompatParcelizer(3);
        imageInfoField.read(imageInfoTag.read()).IconCompatParcelizer();
    }

    private getCriticalExtensionOIDs() {
    }

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        throw null;
    }
}
