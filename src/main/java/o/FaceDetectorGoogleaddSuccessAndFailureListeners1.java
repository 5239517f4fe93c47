/*
 * Singleton supplier. Its get first reads extractMrzLines.getActivityResultRegistry, then returns
 * what setInitLocale.ActivityViewModelLazyKt produces. Callers share INSTANCE and cannot create
 * another one.
 */
package o;

public final class FaceDetectorGoogleaddSuccessAndFailureListeners1 implements ValueSupplier {

    public static final FaceDetectorGoogleaddSuccessAndFailureListeners1 INSTANCE = new FaceDetectorGoogleaddSuccessAndFailureListeners1();

    @Override
    public final Object get() {
        // Reading the static field makes sure its class is initialized.
        MRZValidatorCompanion androidApplication = extractMrzLines.getActivityResultRegistry;
        return setInitLocale.ActivityViewModelLazyKt();
    }

    private FaceDetectorGoogleaddSuccessAndFailureListeners1() {
    }

}
