/*
 * A single shared instance answers IconCompatParcelizer by returning whatever
 * SourceLanguage.getLifecycle() gives.
 */
package o;

public final class LifecycleSupplier implements MRZDetectorGoogleExternalSyntheticLambda1 {
    public static final LifecycleSupplier INSTANCE = new LifecycleSupplier();

    @Override
    public final Object IconCompatParcelizer() {
        MRZValidatorCompanion companion = extractMrzLines.getActivityResultRegistry;
        return SourceLanguage.getLifecycle();
    }

    /**
     * Private, so INSTANCE is the only instance that can exist.
     */
    private LifecycleSupplier() {}
}
