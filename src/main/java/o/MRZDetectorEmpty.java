/*
 * Singleton supplier returning DetectorFlags.emptyDetector(), after the COMPANION read has made
 * sure DetectorConfig is initialized.
 */
package o;

public final class MRZDetectorEmpty implements ValueSupplier {
    public static final MRZDetectorEmpty INSTANCE = new MRZDetectorEmpty();

    @Override
    public final Object get() {
        MRZValidatorCompanion companion = DetectorConfig.COMPANION;
        return DetectorFlags.emptyDetector();
    }

    private MRZDetectorEmpty() {
    }
}
