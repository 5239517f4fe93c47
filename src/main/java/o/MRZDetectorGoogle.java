/*
 * Singleton supplier returning DetectorFlags.googleDetector() once reading COMPANION has made sure
 * DetectorConfig is initialized.
 */
package o;

public final class MRZDetectorGoogle implements ValueSupplier {
    public static final MRZDetectorGoogle INSTANCE = new MRZDetectorGoogle();

    @Override
    public final Object get() {
        MRZValidatorCompanion companion = DetectorConfig.COMPANION;
        return DetectorFlags.googleDetector();
    }

    private MRZDetectorGoogle() {
    }
}
