package o;

public final class FaceOnDocumentDetectorGoogle_Factory implements ValueSupplier {
    public static final FaceOnDocumentDetectorGoogle_Factory INSTANCE = new FaceOnDocumentDetectorGoogle_Factory();

    @Override
    public final Object get() {
        // Reading the static field makes sure its class is initialized.
        MRZValidatorCompanion androidApplication = extractMrzLines.getActivityResultRegistry;
        // Shares its source class with detectWithDegree11; this one calls IconCompatParcelizer(),
        // and each get() delegates anew.
        return cloneInContext.IconCompatParcelizer();
    }

    private FaceOnDocumentDetectorGoogle_Factory() {
    }

}
