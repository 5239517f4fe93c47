/*
 * Singleton provider. Its get casts DetectionState.detectorMode() to int and returns it boxed as
 * an Integer.
 */
package o;

public final class FaceDetectorOptions implements ValueProvider {
    public static final FaceDetectorOptions INSTANCE = new FaceDetectorOptions();

    @Override
    public final Object get() {
        // Reading the companion field first runs DetectionModule's static initialization.
        DetectionModuleCompanion companion = DetectionModule.Companion;
        return (int) DetectionState.detectorMode();
    }

    private FaceDetectorOptions() {
    }
}
