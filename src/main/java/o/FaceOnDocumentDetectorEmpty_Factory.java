package o;

public final class FaceOnDocumentDetectorEmpty_Factory implements ValueSupplier {
    public static final FaceOnDocumentDetectorEmpty_Factory INSTANCE = new FaceOnDocumentDetectorEmpty_Factory();

    @Override
    public final Object get() {
        // Reading the static field makes sure its class is initialized.
        MRZValidatorCompanion androidApplication = extractMrzLines.getActivityResultRegistry;
        // Same source class as two other suppliers; this one calls write() and caches nothing.
        return setInitLocale.write();
    }

    private FaceOnDocumentDetectorEmpty_Factory() {
    }

}
