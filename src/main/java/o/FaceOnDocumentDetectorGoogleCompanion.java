package o;

public final class FaceOnDocumentDetectorGoogleCompanion implements ValueSupplier {

    public static final FaceOnDocumentDetectorGoogleCompanion INSTANCE = new FaceOnDocumentDetectorGoogleCompanion();

    @Override
    public final Object get() {
        // Reading the static field makes sure its class is initialized.
        MRZValidatorCompanion androidApplication = extractMrzLines.getActivityResultRegistry;
        // Like FaceOnDocumentDetector, but the int cast here is applied to read() instead of
        // write().
        return (int) SourceLanguage.read();
    }

    private FaceOnDocumentDetectorGoogleCompanion() {
    }

}
