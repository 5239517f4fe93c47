package o;

/**
 * Singleton with no state; each get() delegates again, so nothing is cached here.
 */
public final class FaceDetectorGoogleKt implements ValueSupplier {

    public static final FaceDetectorGoogleKt INSTANCE = new FaceDetectorGoogleKt();

    @Override
    public final Object get() {
        // Reading the static field makes sure its class is initialized.
        MRZValidatorCompanion androidApplication = extractMrzLines.getActivityResultRegistry;
        return SourceLanguage.addOnTrimMemoryListener();
    }

    private FaceDetectorGoogleKt() {
    }

}
