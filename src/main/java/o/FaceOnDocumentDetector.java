package o;

public final class FaceOnDocumentDetector implements ValueSupplier {

    public static final FaceOnDocumentDetector INSTANCE = new FaceOnDocumentDetector();

    @Override
    public final Object get() {
        // Reading the static field makes sure its class is initialized.
        MRZValidatorCompanion androidApplication = extractMrzLines.getActivityResultRegistry;
        // The int cast means get() always hands back a boxed Integer.
        return (int) SourceLanguage.write();
    }

    private FaceOnDocumentDetector() {
    }

}
