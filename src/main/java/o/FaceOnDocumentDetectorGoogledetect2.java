package o;

public final class FaceOnDocumentDetectorGoogledetect2 implements ValueSupplier {

    public static final FaceOnDocumentDetectorGoogledetect2 INSTANCE = new FaceOnDocumentDetectorGoogledetect2();

    @Override
    public final Object get() {
        // Reading the static field makes sure its class is initialized.
        MRZValidatorCompanion androidApplication = extractMrzLines.getActivityResultRegistry;
        // Third supplier over accesscreateCustomViewInternal; it calls viewModels() and returns
        // the result without caching.
        return accesscreateCustomViewInternal.viewModels();
    }

    private FaceOnDocumentDetectorGoogledetect2() {
    }

}
