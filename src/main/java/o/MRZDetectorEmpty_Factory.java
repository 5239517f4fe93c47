/*
 * Singleton supplier whose get initializes DetectorConfig through its COMPANION field, then
 * returns whatever DetectorDefaults.emptyFactory() produces.
 */
package o;

public final class MRZDetectorEmpty_Factory implements ValueSupplier {
    public static final MRZDetectorEmpty_Factory INSTANCE = new MRZDetectorEmpty_Factory();

    @Override
    public final Object get() {
        MRZValidatorCompanion companion = DetectorConfig.COMPANION;
        return DetectorDefaults.emptyFactory();
    }

    private MRZDetectorEmpty_Factory() {
    }
}
