/*
 * Singleton supplier. Its get first reads extractMrzLines.getActivityResultRegistry, then returns
 * what setLastUpdate.isEnabled produces. A primitive result would be autoboxed into an Object.
 */
package o;

public final class FaceOnDocumentDetectorEmpty_FactoryInstanceHolder implements ValueSupplier {
    public static final FaceOnDocumentDetectorEmpty_FactoryInstanceHolder INSTANCE = new FaceOnDocumentDetectorEmpty_FactoryInstanceHolder();

    @Override
    public final Object get() {
        // Reading the static field makes sure its class is initialized.
        MRZValidatorCompanion androidApplication = extractMrzLines.getActivityResultRegistry;
        return setLastUpdate.isEnabled();
    }

    private FaceOnDocumentDetectorEmpty_FactoryInstanceHolder() {
    }

}
