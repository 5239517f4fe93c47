package o;

public final class FaceOnDocumentDetectorGoogle implements ValueSupplier {

    public static final FaceOnDocumentDetectorGoogle INSTANCE = new FaceOnDocumentDetectorGoogle();

    @Override
    public final Object get() {
        // Reading the static field makes sure its class is initialized.
        MRZValidatorCompanion androidApplication = extractMrzLines.getActivityResultRegistry;
        // No state is kept; each get() returns whatever the delegate yields at that moment.
        return getLastUpdate.read();
    }

    private FaceOnDocumentDetectorGoogle() {
    }

}
