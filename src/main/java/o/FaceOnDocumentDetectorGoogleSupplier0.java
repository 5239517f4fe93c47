/*
 * Singleton supplier. Its get first reads extractMrzLines.getActivityResultRegistry, then returns
 * what accesscreateCustomViewInternal.BackEventCompat produces. Callers reach it only through
 * INSTANCE.
 */
package o;

public final class FaceOnDocumentDetectorGoogleSupplier0 implements ValueSupplier {

    public static final FaceOnDocumentDetectorGoogleSupplier0 INSTANCE = new FaceOnDocumentDetectorGoogleSupplier0();

    @Override
    public final Object get() {
        // Reading the static field makes sure its class is initialized.
        MRZValidatorCompanion androidApplication = extractMrzLines.getActivityResultRegistry;
        return accesscreateCustomViewInternal.BackEventCompat();
    }

    private FaceOnDocumentDetectorGoogleSupplier0() {
    }

}
