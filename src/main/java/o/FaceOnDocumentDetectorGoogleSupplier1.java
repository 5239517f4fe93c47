/*
 * Singleton supplier. Its get first reads extractMrzLines.getActivityResultRegistry, then returns
 * what accesscreateCustomViewInternal.ActivityViewModelLazyKtviewModels4 produces. Callers reach
 * it only through INSTANCE.
 */
package o;

public final class FaceOnDocumentDetectorGoogleSupplier1 implements ValueSupplier {

    public static final FaceOnDocumentDetectorGoogleSupplier1 INSTANCE = new FaceOnDocumentDetectorGoogleSupplier1();

    @Override
    public final Object get() {
        // Reading the static field makes sure its class is initialized.
        MRZValidatorCompanion androidApplication = extractMrzLines.getActivityResultRegistry;
        return accesscreateCustomViewInternal.ActivityViewModelLazyKtviewModels4();
    }

    private FaceOnDocumentDetectorGoogleSupplier1() {
    }

}
