package o;

public final class DetectorRange extends Range {
    /**
     * Every instance is built on the shared DetectorSettings.INSTANCE.
     */
    DetectorRange(DetectorFactory detectorFactory) {
        super(DetectorSettings.INSTANCE);
    }
}
