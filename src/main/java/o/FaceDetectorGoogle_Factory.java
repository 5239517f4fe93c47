package o;

/**
 * The private constructor makes INSTANCE the only object, and callers share it because it holds no
 * state.
 */
public final class FaceDetectorGoogle_Factory implements ValueSupplier {
    public static final FaceDetectorGoogle_Factory INSTANCE = new FaceDetectorGoogle_Factory();

    @Override
    public final Object get() {
        // Reading the static field makes sure its class is initialized.
        MRZValidatorCompanion androidApplication = extractMrzLines.getActivityResultRegistry;
        return CrowdinContextWrapperCompanion.isEnabled();
    }

    private FaceDetectorGoogle_Factory() {
    }

}
