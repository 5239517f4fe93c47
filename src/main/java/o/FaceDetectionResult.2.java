package o;

public final class FaceDetectionResult implements ObjectProvider {
    public static final FaceDetectionResult INSTANCE = new FaceDetectionResult();

    private FaceDetectionResult() {
    }

    /**
     * Stateless singleton that delegates each call to FaceDetectionResultFactory.create.
     */
    @Override
    public final Object get() {
        SharedProvidersCompanion companion = SharedProviders.companion;
        return FaceDetectionResultFactory.create();
    }
}
