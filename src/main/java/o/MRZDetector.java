/*
 * Singleton supplier returning DetectorFlags.detector(); reading DetectorConfig.COMPANION first
 * makes sure DetectorConfig is initialized.
 */
package o;

public final class MRZDetector implements ValueSupplier {
    public static final MRZDetector INSTANCE = new MRZDetector();

    @Override
    public final Object get() {
        MRZValidatorCompanion companion = DetectorConfig.COMPANION;
        return DetectorFlags.detector();
    }

    private MRZDetector() {
    }
}
