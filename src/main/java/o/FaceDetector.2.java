package o;

public final class FaceDetector implements ValueProvider {
    public static final FaceDetector INSTANCE = new FaceDetector();

    @Override
    public final Object get() {
        DetectionModuleCompanion companion = DetectionModule.Companion;
        return DetectorFactory.create();
    }

    private FaceDetector() {
    }
}
