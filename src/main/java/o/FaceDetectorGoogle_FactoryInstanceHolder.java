/*
 * Singleton supplier. Its get first reads extractMrzLines.getActivityResultRegistry, so that class
 * is set up before the call, then returns what NetworkTypeHolder.IconCompatParcelizer produces.
 */
package o;

public final class FaceDetectorGoogle_FactoryInstanceHolder implements ValueSupplier {
    public static final FaceDetectorGoogle_FactoryInstanceHolder INSTANCE = new FaceDetectorGoogle_FactoryInstanceHolder();

    @Override
    public final Object get() {
        // Reading the static field makes sure its class is initialized.
        MRZValidatorCompanion androidApplication = extractMrzLines.getActivityResultRegistry;
        return NetworkTypeHolder.IconCompatParcelizer();
    }

    /**
     * Private constructor, so INSTANCE is the only instance.
     */
    private FaceDetectorGoogle_FactoryInstanceHolder() {
    }

}
