package o;

public final class DetectorRange extends TransactionRange {
    /**
     * Every instance is built on the shared DetectorSettings.instance.
     */
    DetectorRange(DetectorFactory detectorFactory) {
        super(DetectorSettings.instance);
    }
}
