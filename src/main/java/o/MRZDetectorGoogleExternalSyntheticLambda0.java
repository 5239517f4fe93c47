/*
 * Singleton supplier with a private constructor; get touches DetectorConfig.COMPANION, which
 * initializes that class, and then returns DetectorSettings.googleDefault().
 */
package o;

public final class MRZDetectorGoogleExternalSyntheticLambda0 implements ValueSupplier {
    public static final MRZDetectorGoogleExternalSyntheticLambda0 INSTANCE = new MRZDetectorGoogleExternalSyntheticLambda0();

    private MRZDetectorGoogleExternalSyntheticLambda0() {
    }

    @Override
    public final Object get() {
        MRZValidatorCompanion companion = DetectorConfig.COMPANION;
        return DetectorSettings.googleDefault();
    }
}
