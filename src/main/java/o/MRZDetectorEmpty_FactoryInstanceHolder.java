/*
 * Singleton supplier that initializes DetectorConfig through COMPANION, then narrows
 * DetectorSettings.emptyInstanceHolder() to int, so get hands back a boxed Integer.
 */
package o;

public final class MRZDetectorEmpty_FactoryInstanceHolder implements ValueSupplier {
    public static final MRZDetectorEmpty_FactoryInstanceHolder INSTANCE = new MRZDetectorEmpty_FactoryInstanceHolder();

    @Override
    public final Object get() {
        MRZValidatorCompanion companion = DetectorConfig.COMPANION;
        return (int) DetectorSettings.emptyInstanceHolder();
    }

    private MRZDetectorEmpty_FactoryInstanceHolder() {
    }
}
