package domain;

public final class ModelProvider extends ResponseBase {
    ModelProvider(CameraFactory builder) {
        super(NfcInteractorSettings.DEFAULT);
    }

    private ModelProvider() {
        super(null);
        throw null;
    }
}
