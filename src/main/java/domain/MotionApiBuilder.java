/*
 * Collects a mode and builds a MotionApi from it and the shared MLKit face-detector factory. Mode
 * stays 0 unless setMode runs first.
 */
package domain;

public final class MotionApiBuilder {
    private int mode;
    private final MotionHostModule_ProvideMLKitFaceDetectorFactory detectorFactory = MotionHostModule_ProvideMLKitFaceDetectorFactory.INSTANCE;

    public final MotionHostModule_ProvideFaceDetectionModuleAvailabilityUseCaseFactory build() {
        // Each call creates a new MotionApi with whatever mode is set at that moment.
        return new MotionApi(this.mode, this.detectorFactory);
    }

    /**
     * Returns this so calls chain, as in setMode(2).build().
     */
    public final MotionApiBuilder setMode(int mode) {
        this.mode = mode;
        return this;
    }
}
