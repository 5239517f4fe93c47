/*
 * A singleton ValueProvider whose get returns DetectionStreams.observable(), after reading
 * DetectionModule.Companion, which initializes DetectionModule's class first.
 */
package o;

public final class FaceDetectionObservable implements ValueProvider {
    public static final FaceDetectionObservable INSTANCE = new FaceDetectionObservable();

    @Override
    public final Object get() {
        DetectionModuleCompanion companion = DetectionModule.Companion;
        return DetectionStreams.observable();
    }

    private FaceDetectionObservable() {
    }
}
