/*
 * Singleton supplier that reads DetectorConfig.COMPANION to initialize DetectorConfig, then
 * returns the object from DetectorSettings.googleFactory().
 */
package o;

public final class MRZDetectorGoogle_Factory implements ValueSupplier {
    public static final MRZDetectorGoogle_Factory INSTANCE = new MRZDetectorGoogle_Factory();

    @Override
    public final Object get() {
        MRZValidatorCompanion companion = DetectorConfig.COMPANION;
        return DetectorSettings.googleFactory();
    }

    private MRZDetectorGoogle_Factory() {
    }
}
