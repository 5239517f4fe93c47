package o;

public final class FaceOnDocumentDetectorEmpty implements ValueSupplier {

    public static final FaceOnDocumentDetectorEmpty INSTANCE = new FaceOnDocumentDetectorEmpty();

    @Override
    public final Object get() {
        // Reading the static field makes sure its class is initialized.
        MRZValidatorCompanion androidApplication = extractMrzLines.getActivityResultRegistry;
        // Delegates on every call; the supplier holds no state besides its INSTANCE singleton.
        return LocaleHolder.ActivityViewModelLazyKt();
    }

    private FaceOnDocumentDetectorEmpty() {
    }

}
