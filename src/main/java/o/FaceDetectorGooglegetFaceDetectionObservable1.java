/*
 * Singleton supplier. Its get first reads extractMrzLines.getActivityResultRegistry, then returns
 * what setInitLocale.IconCompatParcelizer produces. The constructor is private, so INSTANCE is
 * shared.
 */
package o;

public final class FaceDetectorGooglegetFaceDetectionObservable1 implements ValueSupplier {

    public static final FaceDetectorGooglegetFaceDetectionObservable1 INSTANCE = new FaceDetectorGooglegetFaceDetectionObservable1();

    @Override
    public final Object get() {
        // Reading the static field makes sure its class is initialized.
        MRZValidatorCompanion androidApplication = extractMrzLines.getActivityResultRegistry;
        return setInitLocale.IconCompatParcelizer();
    }

    private FaceDetectorGooglegetFaceDetectionObservable1() {
    }

}
