/*
 * Singleton supplier. Its get first reads extractMrzLines.getActivityResultRegistry, then returns
 * what cloneInContext.write produces. The constructor is private, so INSTANCE is shared.
 */
package o;

public final class FaceOnDocumentDetectorGoogledetectWithDegree11 implements ValueSupplier {

    public static final FaceOnDocumentDetectorGoogledetectWithDegree11 INSTANCE = new FaceOnDocumentDetectorGoogledetectWithDegree11();

    @Override
    public final Object get() {
        // Reading the static field makes sure its class is initialized.
        MRZValidatorCompanion androidApplication = extractMrzLines.getActivityResultRegistry;
        return cloneInContext.write();
    }

    private FaceOnDocumentDetectorGoogledetectWithDegree11() {
    }

}
