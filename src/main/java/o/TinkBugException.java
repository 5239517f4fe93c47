package o;

import java.io.IOException;

final class TinkBugException implements vibrateForError {
    static final TinkBugException INSTANCE;

    private TinkBugException() {
    }

    static {
        TinkBugException tinkBugException = new TinkBugException();
        INSTANCE = tinkBugException;
        EncodedField.read eventField = EncodedField.ActivityViewModelLazyKt("inferenceCommonLogEvent");
        provideCameraProvider eventTag = new provideCameraProvider();
        eventTag.RemoteActionCompatParcelizer(1);
        eventField.read(eventTag.read()).IconCompatParcelizer();
        EncodedField.read imageInfoField = EncodedField.ActivityViewModelLazyKt("imageInfo");
        provideCameraProvider imageInfoTag = new provideCameraProvider();
        imageInfoTag.RemoteActionCompatParcelizer(2);
        imageInfoField.read(imageInfoTag.read()).IconCompatParcelizer();
        EncodedField.read errorCodeField = EncodedField.ActivityViewModelLazyKt("errorCode");
        provideCameraProvider errorCodeTag = new provideCameraProvider();
        errorCodeTag.RemoteActionCompatParcelizer(3);
        errorCodeField.read(errorCodeTag.read()).IconCompatParcelizer();
        EncodedField.read paramsField = EncodedField.ActivityViewModelLazyKt("params");
        provideCameraProvider paramsTag = new provideCameraProvider();
        paramsTag.RemoteActionCompatParcelizer(4);
        paramsField.read(paramsTag.read()).IconCompatParcelizer();
    }

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        determineUserInputStatus ROOT = (determineUserInputStatus) obj;
        waveFormVibrateApiLevelO wireOutput = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }
}
