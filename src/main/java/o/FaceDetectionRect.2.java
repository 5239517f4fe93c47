package o;

public final class FaceDetectionRect implements ObjectProvider {
    public static final FaceDetectionRect INSTANCE = new FaceDetectionRect();

    private FaceDetectionRect() {
    }

    /**
     * Stateless singleton that delegates each call to FaceDetectionRectFactory.create.
     */
    @Override
    public final Object get() {
        SharedProvidersCompanion companion = SharedProviders.companion;
        return FaceDetectionRectFactory.create();
    }
}
